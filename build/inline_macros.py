"""Replaces each <macro> resource of a res/ folder by its value: Debian's aapt has no macros."""
import pathlib, re, sys

files = list(pathlib.Path(sys.argv[1]).rglob("*.xml"))
macro = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')
values = {}
for f in files:
    values.update(macro.findall(f.read_text(encoding="utf-8")))
if values:
    use = re.compile(r"@macro/([\w.]+)")
    for f in files:
        text = f.read_text(encoding="utf-8")
        new = use.sub(lambda m: values[m.group(1)], macro.sub("", text))
        if new != text:
            f.write_text(new, encoding="utf-8")
