#!/usr/bin/env python3
"""Writes values/public.xml (the first commit's resource numbers), values/*_app.xml (ids, strings, colours,
dimens, arrays, styles the code reads), placeholder drawables, mipmaps, raw files and menus.
Runs tools/res-layouts.py's scan first (the layouts and the view ids).

  python3 tools/res-values.py
"""
import colorsys, hashlib, importlib.util, json, os, re, struct, sys, zlib, collections

TOP = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
spec = importlib.util.spec_from_file_location("rl", os.path.join(TOP, "tools/res-layouts.py"))
rl = importlib.util.module_from_spec(spec)
spec.loader.exec_module(rl)
sys.path.insert(0, os.path.join(TOP, "tools"))
rt = importlib.util.spec_from_file_location("rt", os.path.join(TOP, "tools/res-texts.py"))
TX = importlib.util.module_from_spec(rt)
rt.loader.exec_module(TX)

RES, JAVA, AAR = rl.RES, rl.JAVA, rl.AAR
TYPES = {0x01: "anim", 0x02: "animator", 0x03: "array", 0x04: "attr", 0x05: "bool", 0x06: "color", 0x07: "dimen",
         0x08: "drawable", 0x09: "font", 0x0a: "id", 0x0b: "integer", 0x0c: "interpolator", 0x0d: "layout",
         0x0e: "menu", 0x0f: "mipmap", 0x10: "plurals", 0x11: "raw", 0x12: "string", 0x13: "style", 0x14: "xml"}

# ---------------------------------------------------------------- the first commit's R classes
KNOWN = {}  # (type, name) -> number
BYNUM = {}  # number -> (type, name)


def known(typ, name, num):
    if (typ, name) in KNOWN and KNOWN[(typ, name)] != num:
        print("conflict: %s/%s %x %x" % (typ, name, KNOWN[(typ, name)], num), file=sys.stderr)
        return
    if num in BYNUM and BYNUM[num] != (typ, name):
        print("conflict: %x %s %s" % (num, BYNUM[num], (typ, name)), file=sys.stderr)
        return
    KNOWN[(typ, name)] = num
    BYNUM[num] = (typ, name)


for rel in ["com/mitezo/R$layout.java", "com/chad/library/R$layout.java", "com/chad/library/R$string.java",
            "com/lxj/xpopup/R$dimen.java"] + ["com/misalia/gamelibrary/" + f for f in os.listdir(os.path.join(JAVA, "com/misalia/gamelibrary")) if f.startswith("R$")]:
    typ = rel.split("$")[1][:-5]
    for m in re.finditer(r"int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);", open(os.path.join(JAVA, rel)).read()):
        known(typ, m.group(1), int(m.group(2), 0))
t = open(os.path.join(JAVA, "androidx/cardview/R.java")).read()
for cm in re.finditer(r"class (\w+) \{(.*?)\n    \}", t, re.S):
    if cm.group(1) == "styleable":
        continue
    for m in re.finditer(r"int (\w+) = (\d+);", cm.group(2)):
        known(cm.group(1), m.group(1), int(m.group(2)))

# ---------------------------------------------------------------- numbers and names in the code
USED = collections.defaultdict(set)  # type -> names the code reads (by name or by number)
CTX = collections.defaultdict(list)  # (type, name) -> code lines
for rel, (t, lays) in rl.FILES.items():
    for line in t.split("\n"):
        for m in re.finditer(r"\b(21[0-9]{8})\b", line):
            n = int(m.group(1))
            typ = TYPES.get((n >> 16) & 0xff)
            if not typ or (n >> 24) != 0x7f:
                continue
            if n in BYNUM:
                name = BYNUM[n][1]
            elif typ == "id":
                name = rl.ID_NAME.get(n)
            else:
                name = "%s_%04x" % (typ, n & 0xffff)
            if name is None:
                continue
            known(typ, name, n)
            USED[typ].add(name)
            CTX[(typ, name)].append(line.strip())
        for m in re.finditer(r"(?<![\w.])(?:[\w.]+\.)?R\.(\w+)\.(\w+)", line):
            if m.group(0).startswith("android.R."):
                continue
            USED[m.group(1)].add(m.group(2))
            CTX[(m.group(1), m.group(2))].append(line.strip())
model = json.load(open("/tmp/h8-model.json")) if os.path.exists("/tmp/h8-model.json") else {}


def have(typ, name):
    return name in AAR[typ] or name in MINE[typ]


MINE = collections.defaultdict(set)


def w(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    if not path.endswith("_app.xml") and not path.endswith("public.xml") and not free(path):
        return
    open(path, "w", encoding="utf-8").write(text)


def values(fname, items):
    w(os.path.join(RES, "values", fname), '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + "".join(items) + "</resources>\n")


def esc(s):
    s = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
    return s.replace("\\", "\\\\").replace("'", "\\'").replace('"', '\\"')


def hue(name, light, sat=0.6):
    h = int(hashlib.md5(name.encode()).hexdigest()[:6], 16) / float(1 << 24)
    r, g, b = colorsys.hls_to_rgb(h, light, sat)
    return "#%02X%02X%02X" % (int(r * 255), int(g * 255), int(b * 255))


def free(path):
    """False when another file of that resource name exists that this script did not write"""
    d, base = os.path.split(path)
    stem = base.split(".")[0]
    mine = set(json.load(open(rl.WRITTEN))) if os.path.exists(rl.WRITTEN) else set()
    others = [f for f in (os.listdir(d) if os.path.isdir(d) else []) if f.split(".")[0] == stem and os.path.join(d, f) not in mine]
    if others:
        return False
    mine.add(path)
    json.dump(sorted(mine), open(rl.WRITTEN, "w"))
    return True


def png(path, rgb, size=48, circle=False):
    if not free(path):
        return
    raw = b""
    for y in range(size):
        row = b"\x00"
        for x in range(size):
            inside = not circle or (x - size / 2 + .5) ** 2 + (y - size / 2 + .5) ** 2 <= (size / 2) ** 2
            row += bytes(rgb) + (b"\xff" if inside else b"\x00")
        raw += row
    def chunk(k, d):
        return struct.pack(">I", len(d)) + k + d + struct.pack(">I", zlib.crc32(k + d) & 0xffffffff)
    data = b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", size, size, 8, 6, 0, 0, 0)) + \
        chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b"")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "wb").write(data)


def rgb_of(hexc):
    return tuple(int(hexc[i:i + 2], 16) for i in (1, 3, 5))


# ---------------------------------------------------------------- layouts (written by res-layouts.py)
rl.main()
for f in os.listdir(os.path.join(RES, "layout")):
    MINE["layout"].add(f[:-4])
# layouts the code names that nothing else wrote (library stand-ins' layouts)
for name in USED["layout"]:
    if not have("layout", name):
        w(os.path.join(RES, "layout", name + ".xml"), rl.write_layout(name, {"root": None, "views": {}}))
        MINE["layout"].add(name)

# ---------------------------------------------------------------- values others wrote (not *_app.xml, public.xml)
OTHERS = collections.defaultdict(set)
for f in os.listdir(os.path.join(RES, "values")):
    if f.endswith("_app.xml") or f == "public.xml":
        continue
    t = open(os.path.join(RES, "values", f), encoding="utf-8").read()
    for m in re.finditer(r'<(string|color|dimen|style|string-array|integer|bool|item|attr|declare-styleable)\b([^>]*?)\bname="([^"]+)"', t):
        typ = {"string-array": "array", "declare-styleable": "styleable"}.get(m.group(1), m.group(1))
        if typ == "item":
            tm = re.search(r'type="(\w+)"', m.group(2) + t[m.end():t.find(">", m.end())])
            typ = tm.group(1) if tm else "item"
        OTHERS[typ].add(m.group(3).replace(".", "_"))
for typ, names in OTHERS.items():
    MINE[typ] |= names

# ---------------------------------------------------------------- ids
ids = set(rl.ID_NAME.values()) | set(model.get("named_ids", [])) | USED["id"]
ids |= set(n for (t, n) in KNOWN if t == "id")
ids -= AAR["id"] | OTHERS["id"]
values("ids_app.xml", ['    <item type="id" name="%s"/>\n' % n for n in sorted(ids)])
MINE["id"] |= ids

# ---------------------------------------------------------------- menus
os.makedirs(os.path.join(RES, "menu"), exist_ok=True)
w(os.path.join(RES, "menu", "bottom_navigation.xml"), '''<?xml version="1.0" encoding="utf-8"?>
<menu xmlns:android="http://schemas.android.com/apk/res/android">
    <item
        android:id="@+id/navigation_newMain"
        android:icon="@drawable/nav_room"
        android:title="@string/nav_room" />
    <item
        android:id="@+id/navigation_message"
        android:icon="@drawable/nav_message"
        android:title="@string/nav_message" />
    <item
        android:id="@+id/navigation_home"
        android:icon="@drawable/nav_mine"
        android:title="@string/nav_mine" />
</menu>
''')
USED["drawable"] |= {"nav_room", "nav_message", "nav_mine"}

# ---------------------------------------------------------------- strings
strings = []
OWN_STRINGS = OTHERS["string"]
for name in sorted(USED["string"] | set(n for (t, n) in KNOWN if t == "string") | set(TX.STRINGS)):
    if (name in AAR["string"] and name not in TX.STRINGS) or name in OWN_STRINGS:
        continue
    text = TX.STRINGS.get(name)
    if text is None:
        if (("string", name) in KNOWN and name not in USED["string"]):
            continue
        text = name
        print("no text for string", name, file=sys.stderr)
    strings.append('    <string name="%s">%s</string>\n' % (name, esc(text)))
    MINE["string"].add(name)
values("strings_app.xml", strings)

# ---------------------------------------------------------------- colours
cols = []
for name in sorted(USED["color"]):
    if name in AAR["color"] or name in OTHERS["color"]:
        continue
    val = TX.COLORS.get(name)
    if not val:
        m = re.search(r"([0-9A-Fa-f]{6})$", name)
        if m:
            val = "#" + m.group(1).upper()
        else:
            ctx = " ".join(CTX[("color", name)])
            light = 0.35 if re.search(r"TextColor|Text", ctx) else 0.85 if re.search(r"Background", ctx) else 0.55
            val = hue(name, light)
    cols.append('    <color name="%s">%s</color>\n' % (name, val))
    MINE["color"].add(name)
values("colors_app.xml", cols)

# ---------------------------------------------------------------- dimens
dims = []
for name in sorted(USED["dimen"] | set(n for (t, n) in KNOWN if t == "dimen")):
    if name in AAR["dimen"] or name in OTHERS["dimen"]:
        continue
    m = re.search(r"(\d+)$", name)
    val = TX.DIMENS.get(name) or ("%sdp" % m.group(1) if m else "8dp")
    dims.append('    <dimen name="%s">%s</dimen>\n' % (name, val))
    MINE["dimen"].add(name)
values("dimens_app.xml", dims)

# ---------------------------------------------------------------- arrays
arrs = []
for name in sorted(USED["array"]):
    if name in AAR["array"] or name in OTHERS["array"]:
        continue
    items = TX.ARRAYS.get(name, ["一", "二", "三"])
    arrs.append('    <string-array name="%s">\n%s    </string-array>\n' % (name, "".join("        <item>%s</item>\n" % esc(i) for i in items)))
    MINE["array"].add(name)
values("arrays_app.xml", arrs)

# ---------------------------------------------------------------- styles
sts = []
for name in sorted(USED["style"] | set(n for (t, n) in KNOWN if t == "style")):
    if name in AAR["style"] or name in OTHERS["style"] or name == "AppTheme":
        continue
    body = TX.STYLES.get(name, ("Theme.AppCompat.Dialog", ""))
    sts.append('    <style name="%s" parent="%s">%s</style>\n' % (name, body[0], body[1]))
    MINE["style"].add(name)
values("styles_app.xml", sts)

# ---------------------------------------------------------------- drawables and mipmaps: solid shapes
for typ in ("drawable", "mipmap"):
    for name in sorted(USED[typ] | set(n for (t, n) in KNOWN if t == typ)):
        if name in AAR[typ]:
            continue
        png(os.path.join(RES, typ, name + ".png"), rgb_of(hue(name, 0.6, 0.7)), circle=typ == "mipmap")
        MINE[typ].add(name)
w(os.path.join(RES, "drawable", "placeholder_image.xml"), '''<?xml version="1.0" encoding="utf-8"?>
<shape xmlns:android="http://schemas.android.com/apk/res/android" android:shape="rectangle">
    <solid android:color="#FFB0BEC5" />
    <corners android:radius="4dp" />
    <size android:width="24dp" android:height="24dp" />
</shape>
''')
MINE["drawable"].add("placeholder_image")

# ---------------------------------------------------------------- raw: lottie files and sounds
LOTTIE = '{"v":"5.5.2","fr":30,"ip":0,"op":30,"w":100,"h":100,"nm":"%s","ddd":0,"assets":[],"layers":[{"ddd":0,"ind":1,"ty":1,"nm":"s","sr":1,"ks":{"o":{"a":0,"k":100},"r":{"a":0,"k":0},"p":{"a":0,"k":[50,50,0]},"a":{"a":0,"k":[50,50,0]},"s":{"a":0,"k":[100,100,100]}},"ao":0,"sw":100,"sh":100,"sc":"%s","ip":0,"op":30,"st":0,"bm":0}]}\n'
for name in sorted(USED["raw"]):
    if name in AAR["raw"]:
        continue
    ctx = " ".join(CTX[("raw", name)])
    if re.search(r"soundPool|SoundPool|MediaPlayer|\.load\(", ctx):
        rate, n = 8000, 1600
        import math
        pcm = b"".join(struct.pack("<h", int(8000 * math.sin(2 * math.pi * 440 * i / rate))) for i in range(n))
        data = b"RIFF" + struct.pack("<I", 36 + len(pcm)) + b"WAVEfmt " + struct.pack("<IHHIIHH", 16, 1, 1, rate, rate * 2, 2, 16) + b"data" + struct.pack("<I", len(pcm)) + pcm
        os.makedirs(os.path.join(RES, "raw"), exist_ok=True)
        if free(os.path.join(RES, "raw", name + ".wav")):
            open(os.path.join(RES, "raw", name + ".wav"), "wb").write(data)
    else:
        w(os.path.join(RES, "raw", name + ".json"), LOTTIE % (name, hue(name, 0.55).lower()))
    MINE["raw"].add(name)

# ---------------------------------------------------------------- xml: paths of the file provider the share SDK is given
w(os.path.join(RES, "xml", "file_paths.xml"), '''<?xml version="1.0" encoding="utf-8"?>
<paths>
    <cache-path name="cache" path="." />
    <files-path name="files" path="." />
    <external-cache-path name="external_cache" path="." />
    <external-files-path name="external_files" path="." />
</paths>
''')

# ---------------------------------------------------------------- public.xml
DOTTED = {}
for d in os.listdir(rl.AAR_DIR):
    vd = os.path.join(rl.AAR_DIR, d, "res/values")
    if os.path.isdir(vd):
        for f in os.listdir(vd):
            for m in re.finditer(r'<style\s+name="([^"]+)"', open(os.path.join(vd, f), encoding="utf-8").read()):
                DOTTED[m.group(1).replace(".", "_")] = m.group(1)
pub = []
order = {v: k for k, v in TYPES.items()}
for (typ, name), num in sorted(KNOWN.items(), key=lambda kv: kv[1]):
    if have(typ, name) and typ != "attr":  # aapt v1 wants attr as the first type (0x01): not pinned
        pub.append('    <public type="%s" name="%s" id="0x%08x"/>\n' % (typ, DOTTED.get(name, name) if typ == "style" else name, num))
values("public.xml", pub)

missing = collections.defaultdict(list)
for typ, names in USED.items():
    for n in names:
        if typ in ("styleable", "attr"):
            continue
        if not have(typ, n):
            missing[typ].append(n)
print("public:", len(pub), "; not defined:", {k: len(v) for k, v in missing.items()})
for k, v in missing.items():
    print("  ", k, sorted(v)[:30])
