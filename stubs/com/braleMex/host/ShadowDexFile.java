// Stand-in for part of the Android host under Robolectric: ARouter finds its generated route
// classes by listing the app's dex file, which the JVM has not. This shadow lists the route classes
// found on the class path instead.
package com.braleMex.host;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Vector;

import dalvik.system.DexFile;

@Implements(DexFile.class)
public class ShadowDexFile {
    private static final String ROUTES = "com/alibaba/android/arouter/routes";

    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected Enumeration<String> entries() throws IOException {
        Vector<String> names = new Vector<>();
        for (URL url : Collections.list(getClass().getClassLoader().getResources(ROUTES))) {
            // DexFile lists every class in its dex. This lists only route classes found in
            // class-path directories, and skips those in jars.
            File[] files = "file".equals(url.getProtocol()) ? new File(url.getPath()).listFiles() : null;
            for (File file : files == null ? new File[0] : files) {
                if (file.getName().endsWith(".class")) {
                    names.add(ROUTES.replace('/', '.') + "." + file.getName().replace(".class", ""));
                }
            }
        }
        return names.elements();
    }

    @Implementation
    protected void close() {
    }
}
