#!/usr/bin/env python3
"""Writes an R class for each library package: only the symbols of its own R.txt, with the app's final ids.

usage: lib-r.py APP_R_TXT OUT_DIR PACKAGE=LIB_R_TXT...
"""
import collections, os, sys


def parse(path):
    out = {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            out[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return out


app = parse(sys.argv[1])
out_dir = sys.argv[2]
wanted = collections.defaultdict(set)
for arg in sys.argv[3:]:
    pkg, path = arg.split("=", 1)
    wanted[pkg].update(parse(path).keys())
unknown = 0
for pkg, symbols in sorted(wanted.items()):
    by_type = collections.defaultdict(list)
    for typ, name in sorted(symbols):
        if (typ, name) in app:
            by_type[typ].append((name,) + app[(typ, name)])
        elif typ == "styleable" and "_android_" in name and (typ, name.replace("_android_", "_")) in app:
            by_type[typ].append((name,) + app[(typ, name.replace("_android_", "_"))])
        else:
            unknown += 1
    lines = [f"package {pkg};", "", "public final class R {"]
    for typ in sorted(by_type):
        lines.append(f"  public static final class {typ} {{")
        for name, kind, value in by_type[typ]:
            lines.append(f"    public static final {kind} {name} = {value};" if kind == "int" else
                         f"    public static final int[] {name} = {value};")
        lines.append("  }")
    lines.append("}")
    d = os.path.join(out_dir, *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    if pkg != "com.nordenor.chat":
        open(os.path.join(d, "R.java"), "w").write("\n".join(lines) + "\n")
print(f"lib-r: {len(wanted)} library R classes ({unknown} symbols unknown to the app left out)")
