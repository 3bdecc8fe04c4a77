#!/usr/bin/env python3
"""Android steps of the Maven build, run in generate-sources.

Unpacks the classes of every aar copied to target/aars into the class folders, stages the app's and
the libraries' resources in a form Debian's aapt 1 reads, packages them into target/resources.ap_
with the app's R, gives each library package an R of its own, and writes Robolectric's test config.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

target = os.path.abspath(sys.argv[1])
root = os.path.dirname(target)
app_package = "com.github.evlerex.mafia"
framework = "/usr/share/android-framework-res/framework-res.apk"
stage = os.path.join(target, "res-staged")
gen = os.path.join(target, "generated-sources", "r")


def unpack_classes(aar, out):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                with z.open(name) as jar, zipfile.ZipFile(jar) as inner:
                    for entry in inner.namelist():
                        if entry.endswith(".class") or entry.startswith("META-INF/"):
                            inner.extract(entry, out)


def rewrite_values(text, macros):
    text = re.sub(r"<id\s+name=(\"[^\"]+\")\s*/>", r'<item type="id" name=\1/>', text)
    text = re.sub(r"<macro\s+name=\"[^\"]+\">[^<]*</macro>", "", text)
    text = re.sub(r"(<attr\s+name=\"android:[^\"]+\")\s+format=\"[^\"]*\"", r"\1", text)
    text = re.sub(r"<attr\s+format=\"[^\"]*\"\s+(name=\"android:[^\"]+\")", r"<attr \1", text)
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
    text = re.sub(r"<dimen\s+name=(\"[^\"]+\")>([^<]*%)</dimen>",
                  r'<item type="dimen" name=\1 format="fraction">\2</item>', text)
    return text


def stage_res(src, dest, macros):
    for path in glob.glob(os.path.join(src, "*", "*")):
        folder = os.path.basename(os.path.dirname(path))
        out_folder = "xml" + folder[len("navigation"):] if folder.startswith("navigation") else folder
        out = os.path.join(dest, out_folder, os.path.basename(path))
        os.makedirs(os.path.dirname(out), exist_ok=True)
        if not path.endswith(".xml"):
            shutil.copyfile(path, out)
            continue
        text = open(path, encoding="utf-8").read().replace("@navigation/", "@xml/")
        text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], text)
        if folder.startswith("values"):
            text = rewrite_values(text, macros)
        else:
            text = re.sub(r"\"@id/", "\"@+id/", text)
        open(out, "w", encoding="utf-8").write(text)


def main():
    aar_dirs = {"main": os.path.join(target, "classes"), "test": os.path.join(target, "test-classes")}
    unpacked = os.path.join(target, "aars-unpacked")
    shutil.rmtree(unpacked, ignore_errors=True)
    libraries = []
    for kind, out in aar_dirs.items():
        for aar in sorted(glob.glob(os.path.join(target, "aars", kind, "*.aar"))):
            unpack_classes(aar, out)
            if kind != "main":
                continue
            folder = os.path.join(unpacked, os.path.basename(aar)[:-4])
            with zipfile.ZipFile(aar) as z:
                z.extractall(folder, [n for n in z.namelist() if n.startswith("res/") or n == "AndroidManifest.xml"])
            libraries.append(folder)

    macros = {}
    for values in glob.glob(os.path.join(unpacked, "*", "res", "values", "*.xml")):
        for name, value in re.findall(r"<macro\s+name=\"([^\"]+)\">([^<]*)</macro>", open(values, encoding="utf-8").read()):
            macros[name] = value
    shutil.rmtree(stage, ignore_errors=True)
    res_dirs = [os.path.join(stage, "app")]
    stage_res(os.path.join(root, "src", "main", "res"), res_dirs[0], macros)
    packages = set()
    for lib in libraries:
        manifest = open(os.path.join(lib, "AndroidManifest.xml"), encoding="utf-8").read()
        packages.add(re.search(r"package=\"([^\"]+)\"", manifest).group(1))
        if os.path.isdir(os.path.join(lib, "res")):
            dest = os.path.join(stage, os.path.basename(lib))
            stage_res(os.path.join(lib, "res"), dest, macros)
            res_dirs.append(dest)

    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--max-res-version", "29",
               "-M", os.path.join(root, "src", "main", "AndroidManifest.xml"), "-I", framework,
               "-J", gen, "-F", os.path.join(target, "resources.ap_")]
    for res in res_dirs:
        command += ["-S", res]
    subprocess.run(command, check=True)

    r_path = os.path.join(gen, *app_package.split("."), "R.java")
    r_text = open(r_path, encoding="utf-8").read().replace("public static final class", "public static class")
    open(r_path, "w", encoding="utf-8").write(r_text)
    kinds = re.findall(r"public static class (\w+)", r_text)
    for package in sorted(packages - {app_package}):
        folder = os.path.join(gen, *package.split("."))
        os.makedirs(folder, exist_ok=True)
        body = "".join(f"    public static class {k} extends {app_package}.R.{k} {{}}\n" for k in kinds)
        open(os.path.join(folder, "R.java"), "w", encoding="utf-8").write(
            f"package {package};\n\npublic final class R {{\n{body}}}\n")

    config = os.path.join(aar_dirs["test"], "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write(f"android_merged_manifest={os.path.join(root, 'src', 'main', 'AndroidManifest.xml')}\n")
        f.write(f"android_resource_apk={os.path.join(target, 'resources.ap_')}\n")
        f.write(f"android_custom_package={app_package}\n")


main()
