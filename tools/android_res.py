#!/usr/bin/env python3
"""Android side of the Maven build (run by exec-maven-plugin in generate-sources).

usage: android_res.py BASEDIR ANDROID_ALL_JAR

- Unpacks each AAR named in target/android/aars.txt (maven-dependency-plugin:list) and extracts its
  classes.jar and libs/*.jar into target/classes.
- Compiles the resources of every AAR and of the app with aapt2, merges the library manifests into the app
  manifest and links everything into target/android/resources.ap_ (+ R.txt), against Debian's API 29
  framework-res.apk and android-ext.apk (the public framework resources of android-all that API 29 lacks).
- Writes R.java for the app and for each library package into target/generated-sources/android-r.
"""
import os
import re
import shutil
import subprocess
import sys
import xml.etree.ElementTree as ET
import zipfile

BASE, ANDROID_ALL = sys.argv[1], sys.argv[2]
TARGET = os.path.join(BASE, "target")
OUT = os.path.join(TARGET, "android")
CLASSES = os.path.join(TARGET, "classes")
GEN = os.path.join(TARGET, "generated-sources", "android-r")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ANDROID = "http://schemas.android.com/apk/res/android"
TOOLS = "http://schemas.android.com/tools"
A = "{%s}" % ANDROID
ET.register_namespace("android", ANDROID)
ET.register_namespace("tools", TOOLS)


def run(*cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.exit(f"failed: {' '.join(cmd)}\n{r.stdout}\n{r.stderr}")
    return r.stdout


def aars():
    with open(os.path.join(OUT, "aars.txt")) as f:
        return list(dict.fromkeys(re.findall(r"(/\S+\.aar)", f.read())))


def unpack(aar):
    name = os.path.basename(aar)[:-4]
    d = os.path.join(OUT, "aar", name)
    if not os.path.exists(os.path.join(d, ".done")):
        shutil.rmtree(d, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(d)
        open(os.path.join(d, ".done"), "w").close()
    mark = os.path.join(OUT, "classes-done", name)
    if not os.path.exists(mark):
        jars = [os.path.join(d, "classes.jar")]
        libs = os.path.join(d, "libs")
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs))] if os.path.isdir(libs) else []
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for info in z.infolist():
                        n = info.filename
                        if not (n.startswith("META-INF/") and n.split(".")[-1] in ("SF", "RSA", "DSA", "MF")):
                            z.extract(info, CLASSES)
        os.makedirs(os.path.dirname(mark), exist_ok=True)
        open(mark, "w").close()
    return name, d


def expand_macros(res):
    """aapt2 2.19 does not know <macro>: inline each @macro/x and drop the <macro> elements."""
    macros, files = {}, []
    for d, _, names in os.walk(res):
        for n in names:
            if n.endswith(".xml"):
                p = os.path.join(d, n)
                text = open(p, encoding="utf-8").read()
                files.append((p, text))
                for m in re.finditer(r"<macro\s+name=\"([^\"]+)\"\s*>(.*?)</macro>", text, re.S):
                    macros[m.group(1)] = m.group(2).strip()
    if not macros:
        return res
    out = res + "-expanded"
    shutil.rmtree(out, ignore_errors=True)
    for p, text in files:
        text = re.sub(r"\s*<macro\s+name=\"[^\"]+\"\s*>.*?</macro>", "", text, flags=re.S)
        for _ in range(5):
            text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
        q = os.path.join(out, os.path.relpath(p, res))
        os.makedirs(os.path.dirname(q), exist_ok=True)
        open(q, "w", encoding="utf-8").write(text)
    for d, _, names in os.walk(res):
        for n in names:
            q = os.path.join(out, os.path.relpath(os.path.join(d, n), res))
            if not os.path.exists(q):
                os.makedirs(os.path.dirname(q), exist_ok=True)
                shutil.copy(os.path.join(d, n), q)
    return out


def compile_res(name, res, force=False):
    z = os.path.join(OUT, "res", name + ".zip")
    if force or not os.path.exists(z):
        os.makedirs(os.path.dirname(z), exist_ok=True)
        run("aapt2", "compile", "--dir", expand_macros(res), "-o", z)
    return z


def android_ext():
    """The public framework resources of android-all (API 35) that API 29's framework-res.apk lacks."""
    apk = os.path.join(OUT, "android-ext.apk")
    if os.path.exists(apk):
        return apk
    have = set(re.findall(r"resource 0x01[0-9a-f]{6} android:(\w+/[\w.]+):", run("aapt", "dump", "resources", FRAMEWORK)))
    kinds = {"attr": '<attr name="%s"/>', "color": '<color name="%s">#ff000000</color>',
             "dimen": '<dimen name="%s">0dp</dimen>', "id": '<item type="id" name="%s"/>',
             "string": '<string name="%s">%s</string>', "integer": '<integer name="%s">0</integer>',
             "bool": '<bool name="%s">false</bool>', "style": '<style name="%s"/>',
             "drawable": '<drawable name="%s">#00000000</drawable>'}
    out = run("javap", "-constants", "-classpath", ANDROID_ALL, *["android.R$" + k for k in kinds])
    values, public, kind = [], [], None
    for line in out.splitlines():
        m = re.search(r"class android\.R\$(\w+) ", line)
        if m:
            kind = m.group(1)
        m = re.match(r"\s*public static final int (\w+) = (-?\d+);", line)
        name = m and (m.group(1).replace("_", ".") if kind == "style" else m.group(1))
        if m and kind and f"{kind}/{name}" not in have:
            values.append(kinds[kind] % ((name, name) if kind == "string" else name))
            public.append('<public type="%s" name="%s" id="0x%08x"/>' % (kind, name, int(m.group(2))))
    d = os.path.join(OUT, "android-ext")
    os.makedirs(os.path.join(d, "res", "values"), exist_ok=True)
    with open(os.path.join(d, "res", "values", "values.xml"), "w") as f:
        f.write("<resources>\n%s\n</resources>\n" % "\n".join(values))
    with open(os.path.join(d, "res", "values", "public.xml"), "w") as f:
        f.write("<resources>\n%s\n</resources>\n" % "\n".join(public))
    with open(os.path.join(d, "AndroidManifest.xml"), "w") as f:
        f.write('<manifest xmlns:android="%s" package="android"/>\n' % ANDROID)
    run("aapt", "package", "-f", "-x", "-M", os.path.join(d, "AndroidManifest.xml"), "-S", os.path.join(d, "res"),
        "-F", apk)
    return apk


def merge_manifests(libs):
    tree = ET.parse(os.path.join(BASE, "src", "main", "AndroidManifest.xml"))
    root = tree.getroot()
    package = root.get("package")
    app = root.find("application")
    names = {e.get(A + "name") for e in root.iter() if e.get(A + "name")}
    for _, d in libs:
        m = os.path.join(d, "AndroidManifest.xml")
        if not os.path.exists(m):
            continue
        lib = ET.parse(m).getroot()
        for e in lib.findall("uses-permission"):
            if e.get(A + "name") not in names:
                root.insert(0, e)
                names.add(e.get(A + "name"))
        libapp = lib.find("application")
        for e in (libapp if libapp is not None else []):
            if e.tag in ("activity", "activity-alias", "service", "receiver", "provider", "meta-data") \
                    and e.get(A + "name") not in names:
                app.append(e)
                names.add(e.get(A + "name"))
    for e in root.iter():
        for k in [k for k in e.attrib if k.startswith("{%s}" % TOOLS)]:
            del e.attrib[k]
    text = ET.tostring(root, encoding="unicode").replace("${applicationId}", package)
    path = os.path.join(OUT, "AndroidManifest.xml")
    open(path, "w").write('<?xml version="1.0" encoding="utf-8"?>\n' + text)
    return path, package


def symbols(path):
    out = {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            out[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return out


def library_r(libs, package, final):
    packages = {}
    for _, d in libs:
        rtxt, m = os.path.join(d, "R.txt"), os.path.join(d, "AndroidManifest.xml")
        if os.path.exists(rtxt) and os.path.exists(m):
            pkg = ET.parse(m).getroot().get("package")
            if pkg and pkg != package:
                packages.setdefault(pkg, set()).update(symbols(rtxt))
    for pkg, keys in packages.items():
        types = {}
        for typ, name in sorted(keys):
            if (typ, name) in final:
                types.setdefault(typ, []).append((name,) + final[(typ, name)])
        body = []
        for typ, entries in sorted(types.items()):
            body.append("  public static final class %s {" % typ)
            for name, jtype, value in entries:
                body.append("    public static final %s %s = %s;" % (jtype, name, value))
            body.append("  }")
        path = os.path.join(GEN, *pkg.split("."), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "w") as f:
            f.write("package %s;\n\npublic final class R {\n%s\n}\n" % (pkg, "\n".join(body)))


def main():
    libs = [unpack(a) for a in aars()]
    zips = [compile_res(n, os.path.join(d, "res")) for n, d in libs
            if os.path.isdir(os.path.join(d, "res")) and os.listdir(os.path.join(d, "res"))]
    app_res = os.path.join(BASE, "src", "main", "res")
    zips.append(compile_res("app", app_res, force=True))
    manifest, package = merge_manifests(libs)
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    cmd = ["aapt2", "link", "-I", FRAMEWORK, "-I", android_ext(), "--manifest", manifest, "--java", GEN,
           "--output-text-symbols", os.path.join(OUT, "R.txt"), "--auto-add-overlay", "--no-version-vectors",
           "--warn-manifest-validation", "-o", os.path.join(OUT, "resources.ap_")]
    ids = os.path.join(BASE, "src", "main", "res-ids.txt")
    if os.path.exists(ids):
        cmd += ["--stable-ids", ids]
    for z in zips:
        cmd += ["-R", z]
    run(*cmd)
    final = {}
    for line in open(os.path.join(OUT, "R.txt")):
        jtype, typ, name, value = line.split(None, 3)
        final[(typ, name)] = ("int[]" if jtype == "int[]" else "int", value.strip())
    library_r(libs, package, final)


if __name__ == "__main__":
    main()
