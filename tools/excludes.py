#!/usr/bin/env python3
"""Rewrites build-excludes.txt: sorted, and a folder whose every file is left out becomes one
`folder/**` line. Run from the project's root after editing the list."""
import os

ROOT = "src/main/java"
lines = [l.strip() for l in open("build-excludes.txt") if l.strip() and not l.startswith("#")]
excluded = set()
for l in lines:
    if l.endswith("/**"):
        d = l[:-3]
        for dp, _, fs in os.walk(os.path.join(ROOT, d)):
            excluded.update(os.path.relpath(os.path.join(dp, f), ROOT) for f in fs)
    elif os.path.exists(os.path.join(ROOT, l)):
        excluded.add(l)


def walk(d):
    """Returns the patterns for folder d (relative), and whether all of it is left out."""
    full = os.path.join(ROOT, d)
    out, whole = [], True
    for name in sorted(os.listdir(full)):
        rel = os.path.join(d, name) if d else name
        if os.path.isdir(os.path.join(ROOT, rel)):
            pats, all_out = walk(rel)
            out.extend(pats)
            whole &= all_out
        elif rel in excluded:
            out.append(rel)
        else:
            whole = False
    if whole and d:
        return [d + "/**"], True
    return out, whole


pats, _ = walk("")
with open("build-excludes.txt", "w") as f:
    f.write("\n".join(pats) + "\n")
print(len(pats), "patterns,", len(excluded), "files left out")
