#!/usr/bin/env python3
"""Rewrites AAPT2-style resources (an AAR's res/ copy) in place so that Debian's aapt v1 accepts them.

usage: aapt1-compat.py [--max-api N] [--missing-android-attrs a,b] RES_DIR...
"""
import os, re, shutil, sys

args = sys.argv[1:]
max_api, missing = None, []
if "--max-api" in args:
    i = args.index("--max-api"); max_api = int(args[i + 1]); del args[i:i + 2]
if "--missing-android-attrs" in args:
    i = args.index("--missing-android-attrs"); missing = [a for a in args[i + 1].split(",") if a]; del args[i:i + 2]

for res in args:
    if max_api is not None:
        for d in os.listdir(res):
            m = re.search(r"-v(\d+)(-|$)", d)
            if m and int(m.group(1)) > max_api:
                shutil.rmtree(os.path.join(res, d))
    files = [os.path.join(r, f) for r, _, fs in os.walk(res) for f in fs if f.endswith(".xml")]
    texts = {f: open(f, encoding="utf-8").read() for f in files}
    macros = {}
    for f, t in texts.items():
        for name, value in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', t, re.S):
            macros[name] = value.strip()
    for f, t in texts.items():
        o = t
        if os.path.basename(os.path.dirname(f)).startswith("values"):
            t = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', "", t, flags=re.S)
            t = re.sub(r'<id name="([^"]+)"\s*(/>|>\s*</id>)', r'<item type="id" name="\1"/>', t)
            t = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', t)
            t = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", t)
            t = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", t)
        for _ in range(3):
            t = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), t)
        for a in missing:
            t = re.sub(r'\s*<attr name="android:%s"\s*/>' % a, "", t)
            t = re.sub(r'\s+android:%s="[^"]*"' % a, "", t)
            t = re.sub(r'\s*<item name="android:%s">[^<]*</item>' % a, "", t)
        if t != o:
            open(f, "w", encoding="utf-8").write(t)
