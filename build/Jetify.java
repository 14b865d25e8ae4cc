// Build step: rewrites android.support references to androidx in the given archives (in out in out ...),
// as Jetifier does in a Gradle build, so that ARouter 1.5.2 works with androidx.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class Jetify {
    /**
     * Arguments come in input/output pairs.
     */
    public static void main(String[] args) {
        Set<FileMapping> mappings = new HashSet<>();
        // Stepping by two pairs each archive with the argument after it; an odd trailing argument
        // has no partner and is skipped, so "a b c" maps only a to b.
        for (int i = 0; i + 1 < args.length; i += 2) {
            mappings.add(new FileMapping(new File(args[i]), new File(args[i + 1])));
        }
        // Every mapping is transformed with the default rewrite configuration.
        Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null).transform2(mappings, true, false);
    }
}
