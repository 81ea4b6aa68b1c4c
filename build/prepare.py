#!/usr/bin/env python3
"""Unpacks the AARs that Maven copied to target/aar, puts their classes on the class path
(target/classes, or target/test-classes for test AARs), and has Debian's aapt compile the app's
resources with the libraries' into R classes and the resource APK that Robolectric reads.

Usage (run by Maven in generate-sources): python3 build/prepare.py FRAMEWORK_RES_APK
"""
import os, re, shutil, subprocess, sys, zipfile

# The app's own packages beside the manifest's, and the TitleBar stand-in's.
APP_PACKAGES = ["com.evraria.module_main", "com.melrivik.function_telephone", "com.evraria.lib_res", "com.hjq.bar"]
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.join(root, "target")
main = os.path.join(root, "src", "main")


def unpack(kind, classes_dir):
    """Returns (package, res dir) of each AAR of target/aar/KIND that has resources."""
    found = []
    folder = os.path.join(target, "aar", kind)
    for name in sorted(os.listdir(folder)) if os.path.isdir(folder) else []:
        out = os.path.join(target, "aar-unpacked", name[:-4])
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(os.path.join(folder, name)) as aar:
            aar.extractall(out)
        libs = os.path.join(out, "libs")
        jars = ["classes.jar"] + (["libs/" + jar for jar in os.listdir(libs)] if os.path.isdir(libs) else [])
        for jar in jars:
            if os.path.exists(os.path.join(out, jar)):
                with zipfile.ZipFile(os.path.join(out, jar)) as classes:
                    classes.extractall(classes_dir, [n for n in classes.namelist() if not n.startswith("META-INF/")])
        manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        res = os.path.join(out, "res")
        if os.path.isdir(res) and os.listdir(res):
            fix(res)
            found.append((package, res))
    return found


def fix(res):
    """The three changes aapt 1 needs on the libraries' resources."""
    for folder in os.listdir(res):
        for file in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, file)
            if not file.endswith(".xml"):
                continue
            text = original = open(path, encoding="utf-8").read()
            if folder.startswith("values"):
                text = re.sub(r"<id name=", '<item type="id" name=', text)
                text = re.sub(r'<attr\b[^>]*name="android:[^>]*>',
                              lambda tag: re.sub(r'\s+format="[^"]*"', "", tag.group(0)), text)
            if folder.startswith("layout"):
                text = text.replace('"@id/', '"@+id/')
            if text != original:
                open(path, "w", encoding="utf-8").write(text)


def run(framework):
    libraries = unpack("main", os.path.join(target, "classes")) + unpack("test", os.path.join(target, "test-classes"))
    generated = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(generated, ignore_errors=True)
    os.makedirs(generated)
    packages = APP_PACKAGES + sorted({package for package, _ in libraries})
    apk = os.path.join(target, "resources.ap_")
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", os.path.join(main, "AndroidManifest.xml"),
               "-I", framework, "-J", generated, "-F", apk, "-A", os.path.join(main, "assets"),
               "--extra-packages", ":".join(packages), "-S", os.path.join(main, "res")]
    for _, res in libraries:
        command += ["-S", res]
    subprocess.run(command, check=True)
    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as out:
        out.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_merged_assets=%s\n"
                  "android_custom_package=com.evraria.module_splash\n"
                  % (os.path.join(main, "AndroidManifest.xml"), apk, os.path.join(main, "assets")))


if __name__ == "__main__":
    run(sys.argv[1])
