#!/usr/bin/env python3
"""Computes the flat dependency list of the pom the way Gradle would (highest version of each
group:artifact wins) from the POMs on Maven Central, and prints <dependency> elements.
Usage: python3 tools/flatdeps.py g:a:v[:scope] ...  (test scope roots: suffix :test)"""
import os, re, sys, urllib.request, xml.etree.ElementTree as ET

REPO = "https://repo.maven.apache.org/maven2"
CACHE = os.path.expanduser("~/.cache/flatdeps")
NS = "{http://maven.apache.org/POM/4.0.0}"


def pom(g, a, v):
    path = f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"
    local = os.path.join(CACHE, path)
    if not os.path.exists(local):
        print("fetch", path, file=sys.stderr)
        os.makedirs(os.path.dirname(local), exist_ok=True)
        with urllib.request.urlopen(f"{REPO}/{path}") as r, open(local, "wb") as f:
            f.write(r.read())
    return ET.parse(local).getroot()


def text(e, tag):
    c = e.find(NS + tag)
    return c.text.strip() if c is not None and c.text else None


def props(root, g, a, v):
    p = {"project.version": v, "project.groupId": g, "version": v}
    parent = root.find(NS + "parent")
    mgmt = {}
    if parent is not None:
        pg, pa, pv = text(parent, "groupId"), text(parent, "artifactId"), text(parent, "version")
        pp, pm = props(pom(pg, pa, pv), pg, pa, pv)
        p.update(pp); mgmt.update(pm)
    pr = root.find(NS + "properties")
    if pr is not None:
        for c in pr:
            p[c.tag.replace(NS, "")] = (c.text or "").strip()
    dm = root.find(NS + "dependencyManagement/" + NS + "dependencies")
    if dm is not None:
        for d in dm:
            dv = sub(text(d, "version"), p)
            if text(d, "scope") == "import":
                ig, ia = sub(text(d, "groupId"), p), sub(text(d, "artifactId"), p)
                mgmt.update(props(pom(ig, ia, dv), ig, ia, dv)[1])
            else:
                mgmt[(sub(text(d, "groupId"), p), sub(text(d, "artifactId"), p))] = dv
    return p, mgmt


def sub(s, p):
    if s is None:
        return None
    for _ in range(5):
        s = re.sub(r"\$\{([^}]+)\}", lambda m: p.get(m.group(1), m.group(0)), s)
    return s


def vkey(v):
    return [int(x) if x.isdigit() else -1 for x in re.split(r"[.\-]", v)] + [0 if re.search(r"alpha|beta|rc", v) else 1]


def main():
    best, kind, scope = {}, {}, {}
    todo = []
    for arg in sys.argv[1:]:
        parts = arg.split(":")
        todo.append((parts[0], parts[1], parts[2], parts[3] if len(parts) > 3 else "compile"))
    seen = set()
    while todo:
        g, a, v, sc = todo.pop()
        v = v.strip("[]()").split(",")[0]
        if (g, a, v, sc) in seen:
            continue
        seen.add((g, a, v, sc))
        k = (g, a)
        if k in best and vkey(best[k]) > vkey(v):
            if scope.get(k) == "test" and sc != "test":
                scope[k] = sc
            else:
                continue
        else:
            best[k] = v
            if scope.get(k) != "compile":
                scope[k] = sc
        try:
            root = pom(g, a, v)
        except OSError as e:
            print("missing", g, a, v, e, file=sys.stderr)
            best.pop(k, None)
            continue
        kind[k] = text(root, "packaging") or "jar"
        p, mgmt = props(root, g, a, v)
        deps = root.find(NS + "dependencies")
        for d in (deps if deps is not None else []):
            ds = text(d, "scope") or "compile"
            if ds in ("test", "provided", "system") or text(d, "optional") == "true":
                continue
            dg, da = sub(text(d, "groupId"), p), sub(text(d, "artifactId"), p)
            dv = sub(text(d, "version"), p) or mgmt.get((dg, da))
            if dv is None or "$" in dv:
                continue
            todo.append((dg, da, dv, sc))
    for (g, a), v in sorted(best.items()):
        if kind[(g, a)] == "pom":
            continue
        t = "aar" if kind[(g, a)] == "aar" else "jar"
        s = "\n      <scope>test</scope>" if scope[(g, a)] == "test" else ""
        print(f"    <dependency>\n      <groupId>{g}</groupId>\n      <artifactId>{a}</artifactId>\n"
              f"      <version>{v}</version>\n      <type>{t}</type>{s}\n"
              f"      <exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>\n"
              f"    </dependency>")


main()
