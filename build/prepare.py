#!/usr/bin/env python3
"""Build step (run by Maven in generate-sources): puts the AAR dependencies' classes on the class path,
jetifies ARouter, and runs Debian's aapt over the app's and the AARs' resources to make R and the
resource apk that Robolectric loads. Argument: the class path of Jetifier's processor."""
import glob, os, re, shutil, subprocess, sys, zipfile

T = "target"
APP_PACKAGES = ["com.example.module_mine", "com.braleMex.lib_res", "com.braleMex.libbasecoreui",
                "com.lisx.module_user", "com.example.module_message"]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
JETIFIED = ("arouter-api", "arouter-compiler")


def unzip(path, dest, only=None):
    with zipfile.ZipFile(path) as z:
        for name in z.namelist():
            if only is None or only(name):
                z.extract(name, dest)


def main():
    cp = [p for p in open(os.path.join(T, "cp.txt")).read().strip().split(os.pathsep) if p]
    classes, aars = os.path.join(T, "classes"), os.path.join(T, "aars")
    os.makedirs(classes, exist_ok=True)
    jet = [p for p in cp if os.path.basename(p).startswith(JETIFIED)]
    out = {p: os.path.join(T, "jetified-" + os.path.basename(p)) for p in jet}
    if any(not os.path.exists(o) for o in out.values()):
        args = [a for p in jet for a in (p, out[p])]
        subprocess.check_call(["java", "-cp", sys.argv[1], "build/Jetify.java"] + args)
    res_dirs, packages = [], []
    for path in cp:
        path = out.get(path, path)
        if path.endswith(".jar") and path in out.values():
            unzip(path, classes, lambda n: not n.startswith("META-INF/MANIFEST"))
        if not path.endswith(".aar"):
            continue
        dest = os.path.join(aars, os.path.basename(path)[:-4])
        if not os.path.isdir(dest):
            unzip(path, dest)
            for jar in [os.path.join(dest, "classes.jar")] + glob.glob(os.path.join(dest, "libs", "*.jar")):
                if os.path.exists(jar):
                    unzip(jar, classes, lambda n: n.endswith(".class") or n.startswith("META-INF/services"))
            for xml in glob.glob(os.path.join(dest, "res", "values*", "*.xml")):
                text = open(xml, encoding="utf-8").read()
                fixed = re.sub(r"<id\s+name=", '<item type="id" name=', text)
                if fixed != text:
                    open(xml, "w", encoding="utf-8").write(fixed)
        manifest = open(os.path.join(dest, "AndroidManifest.xml"), encoding="utf-8").read()
        packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
        if os.path.isdir(os.path.join(dest, "res")) and os.listdir(os.path.join(dest, "res")):
            res_dirs.append(os.path.join(dest, "res"))
    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--extra-packages",
           ":".join(APP_PACKAGES + packages), "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res"]
    for res in res_dirs:
        cmd += ["-S", res]
    cmd += ["-I", FRAMEWORK, "-J", gen, "-F", os.path.join(T, "resources.ap_")]
    subprocess.check_call(cmd)


main()
