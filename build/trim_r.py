"""Trims the R classes that aapt wrote for each library package to the symbols of its own R.txt,
as Android's build does, and drops the nested styleable class of the app, which holds its own
R$styleable. Usage: trim_r.py GEN_DIR PACKAGES_TSV (lines: package, R.txt)."""
import bisect, collections, pathlib, re, sys

OWN_STYLEABLE = {"com.rl2060.manhuarmtl"}
gen, table = pathlib.Path(sys.argv[1]), sys.argv[2]
symbols = collections.defaultdict(set)
styleables = collections.defaultdict(dict)
for line in open(table):
    pkg, rtxt = line.rstrip("\n").split("\t")
    for entry in open(rtxt):
        parts = entry.split(None, 3)
        if len(parts) >= 3:
            symbols[pkg].add((parts[1], parts[2]))
            if parts[1] == "styleable":
                styleables[pkg][parts[2]] = parts[3]


def parent_of(name, fields):
    arrays = [n for n, (arr, _) in fields.items() if arr and name.startswith(n + "_")]
    return max(arrays, key=len, default=None)


def add_framework_attrs(pkg, fields):
    """This aapt's framework-res predates some framework attrs (android:lStar), so prepare.sh drops
    them; the libraries still read their indices, so each goes back into its array in id order."""
    for name, value in styleables[pkg].items():
        parent = parent_of(name, fields)
        if name in fields or "_android_" not in name or parent is None:
            continue
        attr = int(re.findall(r"0x\w+", styleables[pkg][parent])[int(value)], 16)
        ids = [int(x, 16) for x in re.findall(r"0x\w+", fields[parent][1])]
        pos = bisect.bisect(ids, attr)
        ids.insert(pos, attr)
        fields[parent][1] = "{ " + ", ".join(f"0x{i:08x}" for i in ids) + " }"
        for n, f in fields.items():
            if not f[0] and parent_of(n, fields) == parent and int(f[1]) >= pos:
                f[1] = str(int(f[1]) + 1)
        fields[name] = ["", str(pos)]


field = re.compile(r"public static (?:final )?int(\[\])?\s+(\w+)\s*=\s*([^;]*);", re.S)
for r_java in gen.rglob("R.java"):
    pkg = ".".join(r_java.parent.relative_to(gen).parts)
    keep = symbols.get(pkg)
    text = re.sub(r"/\*.*?\*/", "", r_java.read_text(), flags=re.S)
    out = [f"package {pkg};\n\npublic final class R {{\n"]
    for cls, body in re.findall(r"public static final class (\w+) \{(.*?)\n    \}", text, re.S):
        if cls == "styleable" and pkg in OWN_STYLEABLE:
            continue
        fields = {name: [arr, " ".join(value.split())] for arr, name, value in field.findall(body)}
        if cls == "styleable" and keep is not None:
            add_framework_attrs(pkg, fields)
        fields = {n: f for n, f in fields.items() if keep is None or (cls, n) in keep}
        if fields:
            out.append(f"    public static final class {cls} {{\n")
            out += [f"        public static int{arr} {name} = {value};\n" for name, (arr, value) in fields.items()]
            out.append("    }\n")
    r_java.write_text("".join(out) + "}\n")
