#!/usr/bin/env python3
"""Resolves tools/android-deps.txt like Gradle and writes the flat, pinned list into pom.xml.

Maven cannot consume AndroidX as published (AAR-only artifacts named without <type>aar</type>, exact
ranges that conflict, Kotlin-multiplatform roots whose -android variant only the Gradle .module names).
This script reads each library's .module (variant java-runtime, androidJvm before jvm, following
available-at, applying dependencyConstraints, highest version wins), falls back to the POM, and rewrites
the section between the BEGIN/END markers of pom.xml: every library a direct, pinned dependency with
<type>aar</type> where needed and all transitive dependencies excluded, in dependency order.
Files are downloaded only through mvn. Run it after changing tools/android-deps*.txt.
"""
import json
import os
import re
import subprocess
import sys
import tempfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
REPO = os.environ.get("M2_REPO", os.path.expanduser("~/.m2/repository"))
NS = "{http://maven.apache.org/POM/4.0.0}"
BEGIN, END = "<!-- BEGIN android-deps -->", "<!-- END android-deps -->"


def read_list(name):
    out = []
    with open(os.path.join(ROOT, "tools", name)) as f:
        for line in f:
            line = line.split("#")[0].strip()
            if line:
                g, a, v = line.split(":")
                out.append(((g, a), v))
    return out


def vkey(v):
    parts = re.findall(r"\d+|[a-zA-Z]+", v)
    key = []
    for p in parts:
        if p.isdigit():
            key.append((2, int(p), ""))
        else:
            rank = {"alpha": 0, "a": 0, "beta": 1, "b": 1, "milestone": 2, "m": 2, "rc": 3, "cr": 3,
                    "snapshot": 4, "jre": 6, "android": 6, "final": 5, "ga": 5, "release": 5}
            key.append((1, rank.get(p.lower(), 5), p.lower()))
    return key


def vmax(vs):
    return max(vs, key=lambda v: (vkey(v) + [(1.5, 0, "")]))


def path(g, a, v, ext):
    return os.path.join(REPO, *g.split("."), a, v, f"{a}-{v}.{ext}")


def fetch(items):
    """Downloads the given (g, a, v, ext) files through mvn: one batch, then one at a time on failure."""
    items = [i for i in items if not os.path.exists(path(*i))]
    if not items:
        return
    deps = "".join(
        f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
        f"<type>{e}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
        f"</exclusion></exclusions></dependency>" for g, a, v, e in items)
    with tempfile.TemporaryDirectory() as d:
        with open(os.path.join(d, "pom.xml"), "w") as f:
            f.write(f'<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                    f'<groupId>tmp</groupId><artifactId>tmp</artifactId><version>1</version>'
                    f'<dependencies>{deps}</dependencies></project>')
        subprocess.run(["mvn", "-q", "-B", "-f", os.path.join(d, "pom.xml"),
                        "org.apache.maven.plugins:maven-dependency-plugin:3.8.1:resolve"],
                       stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    for g, a, v, e in items:
        if not os.path.exists(path(g, a, v, e)):
            subprocess.run(["mvn", "-q", "-B", "org.apache.maven.plugins:maven-dependency-plugin:3.8.1:get",
                            f"-Dartifact={g}:{a}:{v}:{e}", "-Dtransitive=false"],
                           stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)


def clean_version(v):
    v = (v or "").strip()
    m = re.match(r"^[\[(]([^,\])]*)", v)
    return m.group(1).strip() if m else v


class Pom:
    def __init__(self, g, a, v):
        p = path(g, a, v, "pom")
        if not os.path.exists(p):
            fetch([(g, a, v, "pom")])
        if not os.path.exists(p):
            sys.exit(f"not served: {g}:{a}:{v}")
        self.root = ET.parse(p).getroot()
        self.text = open(p, encoding="utf-8", errors="replace").read()
        self.parent = None
        par = self.root.find(NS + "parent")
        if par is not None:
            pg, pa, pv = (par.findtext(NS + t) for t in ("groupId", "artifactId", "version"))
            self.parent = Pom(pg, pa, pv)
        self.props = dict(self.parent.props) if self.parent else {}
        self.props.update({"project.groupId": g, "project.version": v, "project.artifactId": a,
                           "pom.version": v, "version": v, "groupId": g})
        props = self.root.find(NS + "properties")
        for e in (props if props is not None else []):
            if isinstance(e.tag, str):
                self.props[e.tag.replace(NS, "")] = (e.text or "").strip()
        self.managed = dict(self.parent.managed) if self.parent else {}
        for d in self.root.findall(f"{NS}dependencyManagement/{NS}dependencies/{NS}dependency"):
            dg, da, dv = (self.sub(d.findtext(NS + t)) for t in ("groupId", "artifactId", "version"))
            if d.findtext(NS + "scope") == "import":
                self.managed.update(Pom(dg, da, clean_version(dv)).managed)
            else:
                self.managed[(dg, da)] = clean_version(dv)

    def sub(self, s):
        for _ in range(5):
            s = re.sub(r"\$\{([^}]+)\}", lambda m: self.props.get(m.group(1), m.group(0)), s or "")
        return s

    def deps(self):
        out = []
        for d in self.root.findall(f"{NS}dependencies/{NS}dependency"):
            scope = d.findtext(NS + "scope") or "compile"
            if scope not in ("compile", "runtime") or (d.findtext(NS + "optional") or "").strip() == "true":
                continue
            g, a = self.sub(d.findtext(NS + "groupId")), self.sub(d.findtext(NS + "artifactId"))
            v = clean_version(self.sub(d.findtext(NS + "version"))) or self.managed.get((g, a))
            if v:
                out.append(((g, a), v))
        return out


class Node:
    """What one g:a:v asks for: its dependencies, constraints, and the file it brings (if any)."""

    def __init__(self, g, a, v):
        self.deps, self.constraints, self.ext = [], [], None
        pom = Pom(g, a, v)
        if "published-with-gradle-metadata" in pom.text:
            fetch([(g, a, v, "module")])
        mod = path(g, a, v, "module")
        if os.path.exists(mod):
            self.from_module(json.load(open(mod)))
        else:
            packaging = pom.sub(pom.root.findtext(NS + "packaging") or "jar")
            self.ext = None if packaging == "pom" else ("aar" if packaging == "aar" else "jar")
            self.deps = pom.deps()

    def from_module(self, m):
        def score(var):
            at = var.get("attributes", {})
            if at.get("org.gradle.usage") != "java-runtime" or "org.gradle.docstype" in at:
                return None
            cat = {"library": 0, "platform": 1}.get(at.get("org.gradle.category", "library"))
            plat = {"androidJvm": 0, "jvm": 1, None: 2}.get(at.get("org.jetbrains.kotlin.platform.type"), None)
            env = {"android": 0, None: 1, "standard-jvm": 2}.get(at.get("org.gradle.jvm.environment"), 3)
            if cat is None or plat is None:
                return None
            return (cat, plat, env)
        cands = [(score(v), i, v) for i, v in enumerate(m.get("variants", [])) if score(v) is not None]
        if not cands:
            return
        var = min(cands, key=lambda c: (c[0], c[1]))[2]
        if "available-at" in var:
            at = var["available-at"]
            self.deps = [((at["group"], at["module"]), at["version"])]
            return
        for d in var.get("dependencies", []):
            ver = d.get("version", {})
            v = ver.get("strictly") or ver.get("requires") or ver.get("prefer")
            self.deps.append(((d["group"], d["module"]), clean_version(v) if v else None))
        for d in var.get("dependencyConstraints", []):
            ver = d.get("version", {})
            v = ver.get("strictly") or ver.get("requires") or ver.get("prefer")
            if v:
                self.constraints.append(((d["group"], d["module"]), clean_version(v)))
        files = var.get("files", [])
        if files:
            self.ext = "aar" if files[0]["url"].endswith(".aar") else "jar"


def main():
    roots = read_list("android-deps.txt")
    force = dict(read_list("android-deps-force.txt"))
    nodes = {}
    selected = {}
    for _ in range(20):
        reqs, cons, seen, order = {}, {}, set(), []
        level = [ga for ga, _ in roots]
        for ga, v in roots:
            reqs.setdefault(ga, set()).add(v)
        pick = lambda ga: force.get(ga) or vmax(
            [x for x in reqs.get(ga, ()) if x] + ([cons[ga]] if ga in cons else []) or ["0"])
        while level:
            level = [ga for ga in dict.fromkeys(level) if ga not in seen]
            seen.update(level)
            todo = [(ga, selected.get(ga) or pick(ga)) for ga in level]
            todo = [(ga, v) for ga, v in todo if v != "0"]
            fetch([(g, a, v, "pom") for (g, a), v in todo if (g, a, v) not in nodes])
            nxt = []
            for (g, a), v in todo:
                if (g, a, v) not in nodes:
                    nodes[(g, a, v)] = Node(g, a, v)
                n = nodes[(g, a, v)]
                order.append((g, a))
                for dga, dv in n.deps:
                    reqs.setdefault(dga, set()).add(dv)
                    nxt.append(dga)
                for cga, cv in n.constraints:
                    cons[cga] = vmax([cons.get(cga, cv), cv])
            level = nxt
        new = {ga: pick(ga) for ga in seen if pick(ga) != "0"}
        if new == selected:
            break
        selected = new
    else:
        sys.exit("versions did not settle")

    out, done = [], set()

    def visit(ga, stack=()):
        if ga in done or ga in stack:
            return
        n = nodes[ga + (selected[ga],)]
        for dga, _ in n.deps:
            visit(dga, stack + (ga,))
        done.add(ga)
        if n.ext:
            typ = "<type>aar</type>" if n.ext == "aar" else ""
            out.append(f"    <dependency><groupId>{ga[0]}</groupId><artifactId>{ga[1]}</artifactId>"
                       f"<version>{selected[ga]}</version>{typ}<exclusions><exclusion><groupId>*</groupId>"
                       f"<artifactId>*</artifactId></exclusion></exclusions></dependency>")
    for ga, _ in roots:
        visit(ga)
    pom = os.path.join(ROOT, "pom.xml")
    text = open(pom).read()
    start, end = text.index(BEGIN) + len(BEGIN), text.index(END)
    text = text[:start] + "\n" + "\n".join(out) + "\n    " + text[end:]
    open(pom, "w").write(text)
    print(f"{len(out)} artifacts written to pom.xml")


if __name__ == "__main__":
    main()
