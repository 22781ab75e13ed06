"""Trims the R classes that aapt wrote for each library package to the symbols of its own R.txt,
as Android's build does, and drops the nested styleable class where the project holds its own
R$styleable for that package. Usage: trim_r.py GEN_DIR PACKAGES_TSV (lines: package, R.txt)."""
import collections, pathlib, re, sys

OWN_STYLEABLE = {"androidx.core", "androidx.cardview", "androidx.coordinatorlayout",
                 "com.rl2060.manhuarmtl"}
gen, table = pathlib.Path(sys.argv[1]), sys.argv[2]
symbols = collections.defaultdict(set)
for line in open(table):
    pkg, rtxt = line.rstrip("\n").split("\t")
    for entry in open(rtxt):
        parts = entry.split()
        if len(parts) >= 3:
            symbols[pkg].add((parts[1], parts[2]))

field = re.compile(r"public static (?:final )?int(\[\])?\s+(\w+)\s*=\s*([^;]*);", re.S)
for r_java in gen.rglob("R.java"):
    pkg = ".".join(r_java.parent.relative_to(gen).parts)
    keep = symbols.get(pkg)
    text = re.sub(r"/\*.*?\*/", "", r_java.read_text(), flags=re.S)
    out = [f"package {pkg};\n\npublic final class R {{\n"]
    for cls, body in re.findall(r"public static final class (\w+) \{(.*?)\n    \}", text, re.S):
        if cls == "styleable" and pkg in OWN_STYLEABLE:
            continue
        fields = [(arr, name, value) for arr, name, value in field.findall(body)
                  if keep is None or (cls, name) in keep]
        if fields:
            out.append(f"    public static final class {cls} {{\n")
            out += [f"        public static int{arr} {name} = {' '.join(value.split())};\n"
                    for arr, name, value in fields]
            out.append("    }\n")
    r_java.write_text("".join(out) + "}\n")
