/*
 * Plays the new-message sound and a short vibration through one shared SoundPool. init must run
 * before player, because player uses soundPool directly. The first player call only loads the
 * sound, and the load-complete listener set in init plays it. Later calls play the kept soundId at
 * once.
 */
package com.braleMex.libbasecoreui.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Vibrator;

import com.braleMex.libbasecoreui.R;

/**
 * The new-message sound and vibration.
 */
public class SoundPoolUtil {
    /**
     * Created eagerly as the single instance, while the pool inside it is built only when init
     * runs.
     */
    private static final SoundPoolUtil INSTANCE = new SoundPoolUtil();
    private SoundPool soundPool;
    private int soundId;

    public static SoundPoolUtil getInstance() {
        return INSTANCE;
    }

    public void init() {
        if (soundPool == null) {
            // At most one stream plays at a time, and the usage marks the sound as a notification
            // sound.
            soundPool = new SoundPool.Builder().setMaxStreams(1)
                    .setAudioAttributes(new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION).build())
                    .build();
            // The first sound plays once it has loaded.
            soundPool.setOnLoadCompleteListener((pool, id, status) -> {
                // Status 0 means the load succeeded, so a failed load plays nothing.
                if (status == 0) {
                    pool.play(id, 1f, 1f, 1, 0, 1f);
                }
            });
        }
    }

    public void player(Context context) {
        // While soundId is 0 the sound is loaded instead of played. The id that load returns is
        // kept, and the listener in init plays it once loading finishes.
        if (soundId == 0) {
            soundId = soundPool.load(context, R.raw.notice, 1);
        } else {
            soundPool.play(soundId, 1f, 1f, 1, 0, 1f);
        }
    }

    public void vibrator(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            // Vibrates for 200 ms. The service lookup can yield null, and then nothing happens.
            vibrator.vibrate(200);
        }
    }
}
