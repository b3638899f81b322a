#!/usr/bin/env python3
"""Builds what the Android tool chain would build before javac, for a plain Maven build.

- the classes of every AAR that Maven copied to target/aars (and target/test-aars) are unzipped
  into target/classes (target/test-classes), so that both class paths hold them;
- each AAR's resources are copied to target/aar-res with the fix-ups that Debian's aapt (v1)
  needs, then aapt links them with src/main/res and src/main/AndroidManifest.xml into
  target/resources.ap_;
- R.java is written for the app (com.britetor) and for every library package, with the final ids;
- com/android/tools/test_config.properties tells Robolectric where the manifest and resources are.

Usage: android_res.py <project dir> [<build dir>]
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.britetor"


def newest(paths):
    return max((os.path.getmtime(p) for p in paths if os.path.exists(p)), default=0)


def tree_files(root):
    out = []
    for d, _, files in os.walk(root):
        out += [os.path.join(d, f) for f in files]
    return out


def unzip_classes(aar, dest):
    """Unzips classes.jar and libs/*.jar of an AAR into dest."""
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                jar = z.open(name)
                tmp = os.path.join(dest, ".jar.tmp")
                with open(tmp, "wb") as f:
                    shutil.copyfileobj(jar, f)
                with zipfile.ZipFile(tmp) as j:
                    for entry in j.namelist():
                        if entry.endswith("/") or entry == "META-INF/MANIFEST.MF":
                            continue
                        j.extract(entry, dest)
                os.remove(tmp)


# ---- fix-ups that aapt v1 needs on resources made with aapt2 -------------------------------

MACRO = re.compile(r'<macro name="([^"]+)">(.*?)</macro>\s*', re.S)


def fix_values(text, macros):
    text = MACRO.sub("", text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)

    def dedupe(m):
        seen = set()

        def one(a):
            name = a.group(1)
            if name in seen:
                return ""
            seen.add(name)
            return a.group(0)
        return re.sub(r'\s*<attr name="([^"]+)"[^>]*?(?:/>|>.*?</attr>)', one, m.group(0), flags=re.S)
    text = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, text, flags=re.S)
    return inline_macros(text, macros)


def inline_macros(text, macros):
    for _ in range(5):
        new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
        if new == text:
            break
        text = new
    return text


def copy_res(src, dest):
    """Copies an AAR's res folder with the fix-ups."""
    macros = {}
    for f in glob.glob(os.path.join(src, "values*", "*.xml")):
        for m in MACRO.finditer(open(f, encoding="utf-8").read()):
            macros[m.group(1)] = m.group(2).strip()
    for folder in os.listdir(src):
        v = re.search(r"-v(\d+)", folder)
        if v and int(v.group(1)) >= 30:
            continue
        for f in os.listdir(os.path.join(src, folder)):
            s = os.path.join(src, folder, f)
            d = os.path.join(dest, folder, f)
            os.makedirs(os.path.dirname(d), exist_ok=True)
            if not f.endswith(".xml"):
                shutil.copyfile(s, d)
                continue
            text = open(s, encoding="utf-8").read()
            if folder.startswith("values"):
                text = fix_values(text, macros)
            else:
                text = inline_macros(text, macros)
                text = text.replace('="@id/', '="@+id/')
                text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
            open(d, "w", encoding="utf-8").write(text)


def extract_aars(target, aars):
    """Unzips classes and resources of the main AARs; returns [(package, res dir, R.txt)]."""
    libs = []
    out = os.path.join(target, "aar-res")
    stamp = os.path.join(out, ".stamp")
    fresh = os.path.exists(stamp) and os.path.getmtime(stamp) >= newest(aars) and \
        open(stamp).read().split() == sorted(os.path.basename(a) for a in aars)
    if not fresh:
        shutil.rmtree(out, ignore_errors=True)
    for aar in sorted(aars):
        name = os.path.basename(aar)[:-4]
        lib = os.path.join(out, name)
        if not fresh:
            unzip_classes(aar, os.path.join(target, "classes"))
            os.makedirs(lib, exist_ok=True)
            with zipfile.ZipFile(aar) as z:
                for entry in ("AndroidManifest.xml", "R.txt"):
                    if entry in z.namelist():
                        z.extract(entry, lib)
                if any(n.startswith("res/") and not n.endswith("/") for n in z.namelist()):
                    tmp = os.path.join(lib, "res.raw")
                    for n in z.namelist():
                        if n.startswith("res/") and not n.endswith("/"):
                            z.extract(n, tmp)
                    copy_res(os.path.join(tmp, "res"), os.path.join(lib, "res"))
                    shutil.rmtree(tmp)
        manifest = os.path.join(lib, "AndroidManifest.xml")
        package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
        res = os.path.join(lib, "res")
        libs.append((package, res if os.path.isdir(res) else None, os.path.join(lib, "R.txt")))
    if not fresh:
        os.makedirs(out, exist_ok=True)
        open(stamp, "w").write("\n".join(sorted(os.path.basename(a) for a in aars)))
    return libs


# ---- R classes ---------------------------------------------------------------------------

def read_rtxt(path):
    """{(type, name): (java type, value)} of an R.txt."""
    table = {}
    if not os.path.exists(path):
        return table
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return table


def write_r(gen, package, entries, final):
    """Writes package.R holding the given entries with the final ids."""
    by_type = {}
    for (rtype, name) in entries:
        value = final.get((rtype, name))
        if value is None and package == "androidx.core" and name == "ColorStateListItem_android_lStar":
            value = final.get(("styleable", "ColorStateListItem_lStar"))
        if value is not None:
            by_type.setdefault(rtype, []).append((name, value))
    lines = ["package %s;" % package, "", "public final class R {"]
    mod = "public static final" if package == APP_PACKAGE else "public static"
    for rtype in sorted(by_type):
        lines.append("  public static final class %s {" % rtype)
        for name, (jtype, value) in sorted(by_type[rtype]):
            value = value.replace("{", "new int[] {") if jtype == "int[]" else value
            lines.append("    %s %s %s = %s;" % (mod, jtype, name, value))
        lines.append("  }")
    lines.append("}")
    path = os.path.join(gen, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w").write("\n".join(lines) + "\n")


def main():
    project = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
    target = os.path.abspath(sys.argv[2]) if len(sys.argv) > 2 else os.path.join(project, "target")
    manifest = os.path.join(project, "src/main/AndroidManifest.xml")
    app_res = os.path.join(project, "src/main/res")
    os.makedirs(os.path.join(target, "classes"), exist_ok=True)
    os.makedirs(os.path.join(target, "test-classes"), exist_ok=True)

    libs = extract_aars(target, glob.glob(os.path.join(target, "aars", "*.aar")))
    test_stamp = os.path.join(target, "test-classes", ".aars")
    test_aars = glob.glob(os.path.join(target, "test-aars", "*.aar"))
    if not os.path.exists(test_stamp) or os.path.getmtime(test_stamp) < newest(test_aars):
        for aar in test_aars:
            unzip_classes(aar, os.path.join(target, "test-classes"))
        open(test_stamp, "w").close()

    apk = os.path.join(target, "resources.ap_")
    symbols = os.path.join(target, "r-txt")
    gen = os.path.join(target, "generated-sources", "r")
    inputs = [manifest, __file__] + tree_files(app_res) + [os.path.join(target, "aar-res", ".stamp")]
    if not os.path.exists(apk) or os.path.getmtime(apk) < newest(inputs) or not os.path.isdir(gen):
        shutil.rmtree(gen, ignore_errors=True)
        shutil.rmtree(symbols, ignore_errors=True)
        os.makedirs(gen)
        os.makedirs(symbols)
        cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
               "-M", manifest, "-I", FRAMEWORK, "-F", apk + ".tmp",
               "--output-text-symbols", symbols, "-J", gen]
        if os.path.isdir(app_res):
            cmd += ["-S", app_res]
        for _, res, _ in libs:
            if res:
                cmd += ["-S", res]
        if subprocess.run(cmd).returncode != 0:
            sys.exit("aapt failed")
        os.replace(apk + ".tmp", apk)
        final = read_rtxt(os.path.join(symbols, "R.txt"))
        done = {APP_PACKAGE}
        for package, _, rtxt in libs:
            if package not in done:
                done.add(package)
                write_r(gen, package, read_rtxt(rtxt).keys(), final)

    config = os.path.join(target, "test-classes", "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    open(config, "w").write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                            % (manifest, apk, APP_PACKAGE))


if __name__ == "__main__":
    main()
