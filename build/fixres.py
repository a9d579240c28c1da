#!/usr/bin/env python3
"""Rewrites an AAR's res/ (given as the argument) into what Debian's aapt (API 29) reads:
<id> tags become <item type="id">, <macro>s are put in place of their @macro/ references, an
attr named twice in one <declare-styleable> stands once, framework attrs get no format, a fraction
dimen becomes an item of that format, and
every @+id is declared up front (aapt reads layouts in an order where @id may come first)."""
import os, re, sys

res = sys.argv[1]
macros = {}
ids = set()
files = []
for d, _, names in os.walk(res):
    for n in names:
        if n.endswith(".xml"):
            files.append(os.path.join(d, n))
for f in files:
    if "/values" in f:
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()):
            macros[m.group(1)] = m.group(2).strip()
for f in files:
    text = open(f, encoding="utf-8").read()
    ids.update(re.findall(r'@\+id/([A-Za-z0-9_]+)', text))
    new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    if "/values" in f:
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", new)
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
        new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', new)

        def dedupe(block):
            seen, out = set(), []
            for line in block.group(0).split("\n"):
                m = re.match(r'\s*<attr name="([^"]+)"\s*/>', line)
                if m and m.group(1) in seen:
                    continue
                if m:
                    seen.add(m.group(1))
                out.append(line)
            return "\n".join(out)
        new = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, new, flags=re.S)
    if new != text:
        open(f, "w", encoding="utf-8").write(new)
if ids:
    os.makedirs(os.path.join(res, "values"), exist_ok=True)
    with open(os.path.join(res, "values", "aapt_ids.xml"), "w", encoding="utf-8") as out:
        out.write("<resources>\n")
        out.writelines('    <item type="id" name="%s"/>\n' % i for i in sorted(ids))
        out.write("</resources>\n")
