#!/usr/bin/env python3
"""Reads which layouts the code inflates and which views it looks up in them (view-binding classes,
inline binding code, findViewById / holder.getView / R.id names), and writes src/main/res/layout/*.xml
plus the layout and id entries of values/public.xml (via tools/res-values.py, which imports the model).

  python3 tools/res-layouts.py            writes the layouts, prints a summary
"""
import collections, json, os, re, subprocess, sys

TOP = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
JAVA = os.path.join(TOP, "src/main/java")
RES = os.path.join(TOP, "src/main/res")
WORK = os.environ.get("RES_WORK", "/tmp/res-gen")  # scratch: AAR-only symbol table, list of written files
RTXT = os.path.join(WORK, "aar-r/R.txt")  # aapt over the AARs alone
WRITTEN = os.path.join(WORK, "written.json")  # files these scripts wrote (others' files are left alone)
AAR_DIR = os.environ.get("AAR_DIR") or next((d for d in (os.path.join(TOP, "target/aar/main"), "/tmp/build-h8/aar/main")
                                             if os.path.isdir(d)), None)


def aar_symbols():
    """names of the AARs' resources: one aapt run over their res folders alone (after a build unpacked them)"""
    os.makedirs(os.path.join(WORK, "aar-r"), exist_ok=True)
    os.makedirs(os.path.join(WORK, "aar-only/values"), exist_ok=True)
    open(os.path.join(WORK, "AndroidManifest.xml"), "w").write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="com.mitezo"><application/></manifest>\n')
    res = sorted(os.path.join(AAR_DIR, d, "res") for d in os.listdir(AAR_DIR) if os.path.isdir(os.path.join(AAR_DIR, d, "res")))
    ids = set()
    for r in res:
        for dp, _, fs in os.walk(r):
            if os.path.basename(dp).startswith("values"):
                continue
            for f in fs:
                if f.endswith(".xml"):
                    ids |= set(re.findall(r"@\+id/(\w+)", open(os.path.join(dp, f), encoding="utf-8", errors="replace").read()))
    open(os.path.join(WORK, "aar-only/values/gen_ids.xml"), "w").write(
        '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + "".join('  <item type="id" name="%s"/>\n' % i for i in sorted(ids)) + "</resources>\n")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", os.path.join(WORK, "AndroidManifest.xml"),
           "-I", "/usr/share/android-framework-res/framework-res.apk", "-S", os.path.join(WORK, "aar-only")]
    for r in res:
        cmd += ["-S", r]
    subprocess.run(cmd + ["-J", os.path.join(WORK, "aar-r"), "--output-text-symbols", os.path.join(WORK, "aar-r")], check=True)


if not os.path.exists(RTXT) and AAR_DIR:
    aar_symbols()
if not os.path.exists(WRITTEN):  # first run here: what is in the generated folders came from these scripts
    os.makedirs(WORK, exist_ok=True)
    json.dump(sorted(os.path.join(RES, d, f) for d in ("layout", "drawable", "mipmap", "raw", "menu", "xml")
                     if os.path.isdir(os.path.join(RES, d)) for f in os.listdir(os.path.join(RES, d))), open(WRITTEN, "w"))


def sources():
    for d in (JAVA, os.path.join(TOP, "stubs")):
        for r, _, fs in os.walk(d):
            for f in sorted(fs):
                if f.endswith((".java", ".kt")) and not f.startswith("R$") and f != "R.java":
                    p = os.path.join(r, f)
                    yield p, open(p, encoding="utf-8").read()


def strip_comments(t):
    # keep positions: blank out comments (strings stay)
    def blank(m):
        return re.sub(r"[^\n]", " ", m.group(0))
    return re.sub(r"//[^\n]*|/\*.*?\*/", blank, t, flags=re.S)


def snake(s):
    s = re.sub(r"(?<=[a-z0-9])([A-Z])", r"_\1", s)
    s = re.sub(r"(?<=[A-Z])([A-Z])(?=[a-z])", r"_\1", s)
    return s.lower()


LAYOUTS = {}  # first-commit name -> number
for m in re.finditer(r"int (\w+) = (0x[0-9a-f]+);", open(os.path.join(JAVA, "com/mitezo/R$layout.java")).read()):
    LAYOUTS[m.group(1)] = int(m.group(2), 16)
LAYOUT_BY_NUM = {v: k for k, v in LAYOUTS.items()}

AAR = collections.defaultdict(set)  # type -> names in the AARs
if os.path.exists(RTXT):
    for l in open(RTXT):
        p = l.split()
        AAR[p[1]].add(p[2])

# ---------------------------------------------------------------- binding classes
BIND = {}  # class -> dict(root=type, fields=[(name,type)], params=[names], layout=name)
BDIR = os.path.join(JAVA, "com/mitezo/databinding")
for f in sorted(os.listdir(BDIR)):
    cls = f[:-5]
    t = strip_comments(open(os.path.join(BDIR, f), encoding="utf-8").read())
    fields = dict((n, ty) for ty, n in re.findall(r"public final ([\w.]+) (\w+);", t))
    m = re.search(r"public %s\s*\((.*?)\)\s*\{" % cls, t, re.S)
    params = [p.split()[-1] for p in re.sub(r"@\w+", "", m.group(1)).split(",")] if m else []
    lay = snake(cls[:-len("Binding")])
    if lay not in LAYOUTS:
        lay = re.sub(r"([a-z])(\d)", r"\1_\2", lay)
    BIND[cls] = dict(fields=fields, params=params, layout=lay, root=fields.get("rootView"))

def binding_layout(cls):
    if cls in BIND:
        return BIND[cls]["layout"]
    lay = snake(cls[:-len("Binding")])
    if lay not in LAYOUTS:
        lay = re.sub(r"([a-z])(\d)", r"\1_\2", lay)
    return lay if lay in LAYOUTS else None


# ---------------------------------------------------------------- model
# layout name -> {"root": type or None, "views": OrderedDict(key -> {"type": set, "names": Counter, "include": name})}
MODEL = collections.OrderedDict()
ID_NAMES = collections.defaultdict(collections.Counter)  # num -> candidate names
USED_LAYOUTS = {}  # name -> where
ORPHANS = collections.defaultdict(set)  # id key -> files


def layout(name):
    if name not in MODEL:
        MODEL[name] = {"root": None, "views": collections.OrderedDict()}
    return MODEL[name]


def add_view(lname, key, typ=None, name=None, include=None, weight=1):
    v = layout(lname)["views"].setdefault(key, {"type": collections.Counter(), "include": None})
    if typ:
        v["type"][typ] += weight
    if include:
        v["include"] = include
    if name and isinstance(key, int):
        ID_NAMES[key][name] += weight


NUM = r"(21[0-9]{8})"
RES_REF = r"(?:(?:[\w.]*\bR2?)\.(\w+)\.(\w+))"


def typeof_num(n):
    return (n >> 16) & 0xff


LOOKUP = re.compile(
    r"(?:\b(?:findChildViewById|findViewById|requireViewById|getView|getViewOrNull|child)\s*(?:<\s*([\w.]+)\s*>)?\s*\(\s*(?:[\w.()]+\s*,\s*)?"
    r"(" + NUM[1:-1] + r"|[A-Za-z_][\w.]*\.id(?:_2)?\.\w+|[A-Za-z_]\w*)\s*\))")
HOLDER = re.compile(r"\.(setText|setTextColor|setTextColorRes|setImageResource|setImageDrawable|setImageBitmap|setGone|setVisible|setEnabled|setBackgroundResource|setBackgroundColor|setOnClickListener)\s*\(\s*(" + NUM[1:-1] + r"|R\.id\.\w+)\s*,")
CLICKIDS = re.compile(r"addChild(?:Long)?ClickViewIds\s*\(([^)]*)\)")
HOLDER_TYPE = {"setText": "TextView", "setTextColor": "TextView", "setTextColorRes": "TextView",
               "setImageResource": "ImageView", "setImageDrawable": "ImageView", "setImageBitmap": "ImageView"}


def resolve_ident(t, pos, ident):
    """value of an int variable assigned before pos: `ident = 2131…;`"""
    best = None
    for m in re.finditer(r"\b%s\s*=\s*(%s|(?:[\w.]+\.)?R\.id(?:_2)?\.\w+)\s*;" % (re.escape(ident), NUM[1:-1]), t[:pos]):
        best = m.group(1)
    return best


def idkey(tok):
    if tok is None:
        return None
    if re.fullmatch(NUM[1:-1], tok):
        n = int(tok)
        return n if typeof_num(n) == 0x0a else None
    m = re.fullmatch(r"(?:[\w.]*\.)?R\.id(?:_2)?\.(\w+)", tok)
    return m.group(1) if m else None


def assign_ctx(t, start, kt=False):
    """declared/cast type and variable name of the statement that holds a call at start"""
    s = t[max(0, t.rfind(";", 0, start), t.rfind("{", 0, start), t.rfind("}", 0, start), t.rfind("\n", 0, start) if kt else -1) + 1:start]
    s = " ".join(s.split())
    typ = var = None
    m = re.search(r"(?:^|\s)(?:final\s+)?([A-Z][\w.]*(?:<[\w.?, ]*>)?)\s+(\w+)\s*=\s*(?:\(\s*([A-Z][\w.]*)\s*\))?\s*[\w.()]*$", s)
    if m:
        typ, var = m.group(3) or m.group(1), m.group(2)
    else:
        m = re.search(r"(?:^|[\s(])(?:this\.)?(\w+)\s*=\s*(?:\(\s*([A-Z][\w.]*)\s*\))?\s*[\w.()]*$", s)
        if m:
            var, typ = m.group(1), m.group(2)
        else:
            m = re.search(r"\(\s*\(\s*([A-Z][\w.]*)\s*\)\s*[\w.()]*$", s)
            if m:
                typ = m.group(1)
        m2 = re.search(r"(?:val|var)\s+(\w+)(?:\s*:\s*([\w.]+)\??)?\s*=\s*[\w.()!?]*$", s)
        if m2:
            var, typ = m2.group(1), m2.group(2) or typ
    # kotlin `as Type`
    after = t[start:start + 200]
    m = re.match(r"[^;\n]*?\)\s*as\??\s+([\w.]+)", after)
    if m and not typ:
        typ = m.group(1)
    if typ and var and not typ[0].isupper():
        typ = None
    if typ in ("View", "T", "Object", "var", "val"):
        typ = typ if typ == "View" else None
    return typ, var


def var_type(t, pos, var):
    m = None
    for m2 in re.finditer(r"\b([A-Z][\w.]*)\s+%s\s*[;=,)]" % re.escape(var), t[:pos]):
        m = m2
    return m.group(1) if m else None


FILES = {}
MENU_IDS = set()
ROOTS = collections.defaultdict(collections.Counter)  # layout -> root types cast in the code
LOOKUPS = {}  # file -> list of (pos, key, typ, var)
for path, raw in sources():
    t = strip_comments(raw)
    rel = os.path.relpath(path, TOP)
    lays = []  # (pos, name)
    for m in re.finditer(NUM, t):
        n = int(m.group(1))
        if n in LAYOUT_BY_NUM:
            lays.append((m.start(), LAYOUT_BY_NUM[n]))
    for m in re.finditer(r"\bR\.layout\.(\w+)", t):
        lays.append((m.start(), m.group(1)))
    for m in re.finditer(r"\b(\w+Binding)\.inflate\s*\(", t):
        if m.group(1) in BIND:
            lays.append((m.start(), BIND[m.group(1)]["layout"]))
    lays.sort()
    for i, (p, n) in enumerate(lays):
        typ, var = assign_ctx(t, p)
        if typ and typ != "View" and var:
            ROOTS[n][typ] += 1
        if var:
            end = lays[i + 1][0] if i + 1 < len(lays) else len(t)
            for mm in re.finditer(r"\(\s*([A-Z][\w.]*)\s*\)\s*%s\b(?!\s*\.)" % re.escape(var), t[p:min(end, p + 6000)]):
                ROOTS[n][mm.group(1)] += 1
    looks = []
    for m in LOOKUP.finditer(t):
        tok = m.group(2)
        if not re.fullmatch(NUM[1:-1], tok) and not tok.startswith("R."):
            if re.search(r"\.id(_2)?\.", tok):
                tok = "R.id." + re.split(r"\.id(?:_2)?\.", tok)[1]
            else:
                tok = resolve_ident(t, m.start(), tok)
        key = idkey(tok)
        if key is None:
            continue
        typ, var = assign_ctx(t, m.start(), rel.endswith(".kt"))
        if m.group(1):
            typ = m.group(1)
        if var and not typ:
            typ = var_type(t, m.start(), var)
        # used straight away: `.getView(id).setText(` / passed to an image loader
        rest = t[m.end():m.end() + 40]
        if not typ:
            mm = re.match(r"\s*\)?\s*\.(set\w+)", rest)
            if mm and mm.group(1) in ("setText", "setTextColor", "setHint", "setTextSize"):
                typ = "TextView"
            elif mm and mm.group(1) in ("setImageResource", "setImageBitmap", "setImageDrawable"):
                typ = "ImageView"
            else:
                line = t[t.rfind("\n", 0, m.start()):t.find("\n", m.end())]
                if re.search(r"load\w*\(|ImageLoader|Glide|into\(", line):
                    typ = "ImageView"
        looks.append((m.start(), key, typ, var))
    for m in HOLDER.finditer(t):
        key = idkey(m.group(2))
        if key is not None:
            looks.append((m.start(), key, HOLDER_TYPE.get(m.group(1)), None))
    for m in re.finditer(r"\.(?:replace|add|findFragmentById)\(\s*(" + NUM[1:-1] + r"|R\.id\.\w+)\s*[,)]", t):
        key = idkey(m.group(1))
        if key is not None:
            looks.append((m.start(), key, "FrameLayout", None))
    for m in CLICKIDS.finditer(t):
        for tok in re.findall(NUM + r"|R\.id\.\w+", m.group(1)):
            key = idkey(tok if isinstance(tok, str) and tok else None)
            if key is not None:
                looks.append((m.start(), key, None, None))
    for m in re.finditer(r"(?:setSelectedItemId|getOrCreateBadge|removeBadge|getBadge|findItem)\s*\(\s*R\.id\.(\w+)|case\s+R\.id\.(navigation_\w+)", t):
        MENU_IDS.add(m.group(1) or m.group(2))
    for m in re.finditer(r"\bR\.id(?:_2)?\.(\w+)", t):
        if m.group(1) in MENU_IDS:
            continue
        if not any(k == m.group(1) for _, k, _, _ in looks):
            looks.append((m.start(), m.group(1), None, None))
    looks = [l for l in looks if l[1] not in MENU_IDS]
    looks.sort(key=lambda x: x[0])
    FILES[rel] = (t, lays)
    LOOKUPS[rel] = looks

# ---------------------------------------------------------------- binding constructions
CONSTRUCTED = set()
BOUND = collections.defaultdict(set)  # binding class -> fields given an id by the code
for rel, (t, lays) in FILES.items():
    for m in re.finditer(r"\bnew\s+(\w+Binding)\s*\(|(?<![\w.])(\w+Binding)\s*\((?=[^)])", t):
        cls = m.group(1) or m.group(2)
        if m.group(2) and not rel.endswith(".kt"):
            continue
        missing = cls not in BIND
        if missing and snake(cls[:-len("Binding")]) not in LAYOUTS:
            continue
        if not missing and t[max(0, m.start() - 7):m.start()].strip().endswith(("class", "public")):
            continue
        # args up to the matching paren
        i, depth, args, cur = m.end(), 1, [], ""
        while i < len(t) and depth:
            c = t[i]
            if c in "([{":
                depth += 1
            elif c in ")]}":
                depth -= 1
            if depth == 1 and c == ",":
                args.append(cur); cur = ""
            elif depth:
                cur += c
            i += 1
        args.append(cur)
        args = [" ".join(a.split()) for a in args]
        if missing:  # binding class not written yet: the arguments' names stand for its fields
            names = [re.sub(r"^\(\s*[\w.]+\s*\)\s*", "", a).strip() for a in args]
            if not all(re.fullmatch(r"\w+", n) for n in names):
                continue
            rc = re.match(r"\(\s*([\w.]+)\s*\)", args[0])
            root = rc.group(1) if rc else None
            if not root:
                for mm in re.finditer(r"\b(?:val|var)\s+%s\s*=\s*\w+\s+as\s+([\w.]+)|\b([A-Z][\w.]*)\s+%s\s*=" % (re.escape(names[0]), re.escape(names[0])), t[:m.start()]):
                    root = mm.group(1) or mm.group(2)
            BIND[cls] = b = dict(fields={}, params=["rootView"] + names[1:], layout=snake(cls[:-len("Binding")]),
                                 root=root, missing=True)
            for mm in re.finditer(r"\b([A-Z][\w.]*)\s+(\w+)\s*=", t[:m.start()]):
                if mm.group(2) in names[1:]:
                    b["fields"][mm.group(2)] = mm.group(1)
        b = BIND[cls]
        if len(args) != len(b["params"]):
            continue
        CONSTRUCTED.add(cls)
        lname = b["layout"]
        L = layout(lname)
        L["root"] = b["root"]
        # inflated number nearest before the construction, if it names another layout
        before = [n for p, n in lays if p < m.start()]
        if before and before[-1] != lname and before[-1] in LAYOUTS and not before[-1] in [BIND[c]["layout"] for c in BIND]:
            print("note: %s constructs %s after inflating %s" % (rel, cls, before[-1]), file=sys.stderr)
        looks = [l for l in LOOKUPS[rel] if l[0] < m.start()]
        for a, pname in zip(args[1:], b["params"][1:]):
            var = re.sub(r"^\(\s*[\w.]+\s*\)\s*", "", a).strip()
            ftype = b["fields"].get(pname, "View")
            if not re.fullmatch(r"\w+", var):
                continue
            # include: var = XBinding.bind(v)
            inc = None
            for mm in re.finditer(r"\b%s\s*=\s*(\w+Binding)\.bind\(\s*(\w+)\s*\)" % re.escape(var), t[:m.start()]):
                inc = mm
            key = None
            if inc:
                var2 = inc.group(2)
                for p, k, ty, v in reversed([l for l in looks if l[0] < inc.start()]):
                    if v == var2:
                        key = k; break
                incl = binding_layout(inc.group(1))
                if key is not None and incl:
                    add_view(lname, key, None, snake(pname), include=incl, weight=100)
                    BOUND[cls].add(pname)
                continue
            for p, k, ty, v in reversed(looks):
                if v == var:
                    key = k; break
            if key is None:
                continue
            if ftype.endswith("Binding"):
                continue
            add_view(lname, key, ftype, snake(pname), weight=100)
            BOUND[cls].add(pname)
        # every other lookup of the same method region goes here too
for cls, b in BIND.items():
    # the binding's own bind(): lookups in its file
    rel = "src/main/java/com/mitezo/databinding/%s.java" % cls
    if rel not in FILES:
        continue
    t, lays = FILES[rel]
    if re.search(r"static\s+\w+\s+(bind|inflate)\s*\(", t):
        L = layout(b["layout"])
        L["root"] = b["root"]
        looks = LOOKUPS[rel]
        for p, k, ty, v in looks:
            incm = re.search(r"\b(\w+Binding)\.bind\(\s*%s\s*\)" % re.escape(v or "@@"), t[p:])
            if incm and binding_layout(incm.group(1)) and incm.group(1) != cls:
                add_view(b["layout"], k, None, v and snake(v), include=binding_layout(incm.group(1)))
            else:
                add_view(b["layout"], k, ty, v and snake(v))

# ---------------------------------------------------------------- other lookups: nearest layout in the file
bound_keys = collections.defaultdict(set)
for lname, L in MODEL.items():
    for k in L["views"]:
        bound_keys[lname].add(k)
for rel, (t, lays) in FILES.items():
    if "/databinding/" in rel:
        continue
    names = [n for _, n in lays]
    for n in names:
        USED_LAYOUTS.setdefault(n, rel)
    binding_lays = set()
    for m in re.finditer(r"\b(\w+Binding)\b", t):
        if m.group(1) in BIND:
            binding_lays.add(BIND[m.group(1)]["layout"])
    for p, k, ty, v in LOOKUPS[rel]:
        if any(k in bound_keys[l] for l in binding_lays | set(names)):
            # already placed by binding code: add type info to the layout inflated last before it only
            prev = [n for pp, n in lays if pp < p and n in MODEL and k in MODEL[n]["views"]]
            if prev:
                add_view(prev[-1], k, ty if ty and ty != "View" else None, v and snake(v))
            continue
        own = [(pp, n) for pp, n in lays if n not in binding_lays or n not in MODEL]
        if not own:
            own = lays
        if not own:
            ORPHANS[k].add(rel)
            continue
        prev = [n for pp, n in own if pp < p]
        target = prev[-1] if prev else own[0][1]
        if len(set(n for _, n in own)) > 1 and re.search(r"\bput\(\s*\d+\s*,\s*" + NUM, t):
            targets = set(n for _, n in own)  # multi-type adapter: every item layout
        else:
            targets = {target}
        incm = v and re.search(r"\b(\w+Binding)\.bind\(\s*%s\s*\)" % re.escape(v), t[p:p + 600])
        incl = incm and binding_layout(incm.group(1))
        for tg in targets:
            add_view(tg, k, None if incl else ty, v and snake(v), include=incl or None)
for cls, b in BIND.items():
    layout(b["layout"])
    if MODEL[b["layout"]]["root"] is None:
        MODEL[b["layout"]]["root"] = b["root"]
    USED_LAYOUTS.setdefault(b["layout"], cls)
for n in USED_LAYOUTS:
    layout(n)
# ids found only in files with no layout: place them where the same number appears elsewhere? keep as orphans
placed = set(k for L in MODEL.values() for k in L["views"])
ORPHANS = {k: v for k, v in ORPHANS.items() if k not in placed}

# ---------------------------------------------------------------- id names
ALL_NUM_IDS = set()
for rel, (t, _) in FILES.items():
    for m in re.finditer(NUM, t):
        n = int(m.group(1))
        if typeof_num(n) == 0x0a:
            ALL_NUM_IDS.add(n)
NAMED_IDS = set(k for L in MODEL.values() for k in L["views"] if isinstance(k, str))
for rel, looks in LOOKUPS.items():
    NAMED_IDS |= set(k for _, k, _, _ in looks if isinstance(k, str))
taken = set(NAMED_IDS) | AAR["id"]
ID_NAME = {}
for n in sorted(ALL_NUM_IDS):
    cands = [re.sub(r"_binding$", "", c) for c, _ in ID_NAMES[n].most_common() if c and re.fullmatch(r"[a-z][a-z0-9_]*", c)]
    name = None
    for c in cands:
        if c not in taken:
            name = c; break
    if name is None:
        base = cands[0] if cands else "view"
        name = "%s_%04x" % (base, n & 0xffff)
    taken.add(name)
    ID_NAME[n] = name


def idname(k):
    return ID_NAME[k] if isinstance(k, int) else k


# ---------------------------------------------------------------- types
SUPER = {"Button": "TextView", "EditText": "TextView", "CheckBox": "TextView", "RadioButton": "TextView",
         "Switch": "TextView", "CheckedTextView": "TextView", "ImageButton": "ImageView",
         "AppCompatTextView": "TextView", "AppCompatImageView": "ImageView", "CircleImageView": "ImageView",
         "RoundedImageView": "ImageView", "LottieAnimationView": "ImageView", "ShapeableImageView": "ImageView",
         "AppCompatEditText": "EditText", "AppCompatButton": "Button"}
PKG = {
    "View": "View", "TextView": "TextView", "ImageView": "ImageView", "Button": "Button", "EditText": "EditText",
    "LinearLayout": "LinearLayout", "RelativeLayout": "RelativeLayout", "FrameLayout": "FrameLayout",
    "ScrollView": "ScrollView", "CheckBox": "CheckBox", "RadioButton": "RadioButton", "RadioGroup": "RadioGroup",
    "ProgressBar": "ProgressBar", "SeekBar": "SeekBar", "ImageButton": "ImageButton", "Switch": "Switch",
    "ViewFlipper": "ViewFlipper", "HorizontalScrollView": "HorizontalScrollView", "GridView": "GridView",
    "ListView": "ListView", "WebView": "WebView", "VideoView": "VideoView", "Space": "Space",
    "ViewStub": "ViewStub", "TextureView": "TextureView", "SurfaceView": "SurfaceView", "ViewGroup": "FrameLayout",
    "CheckedTextView": "CheckedTextView", "Chronometer": "Chronometer", "RatingBar": "RatingBar",
    "ViewSwitcher": "ViewSwitcher", "TextSwitcher": "TextSwitcher", "ImageSwitcher": "ImageSwitcher",
    "Toolbar": "androidx.appcompat.widget.Toolbar",
}
IMPORTS = {}  # simple name -> fq, collected from imports


def fq(typ, rel_hint=None):
    typ = typ.split("<")[0]
    if "." in typ:
        return typ
    if typ in PKG:
        return PKG[typ]
    return IMPORTS.get(typ, typ)


for rel, (t, _) in FILES.items():
    for m in re.finditer(r"^import\s+([\w.]+\.([A-Z]\w*))\s*;?\s*$", t, re.M):
        if m.group(1).startswith(("android.widget.", "android.view.", "android.webkit.")):
            continue
        IMPORTS.setdefault(m.group(2), m.group(1))
# app classes without import (same package): look for the file
APP_CLASSES = {}
for rel in FILES:
    if rel.startswith("src/main/java/"):
        c = rel[len("src/main/java/"):-5 if rel.endswith(".java") else -3].replace("/", ".")
        APP_CLASSES.setdefault(c.rsplit(".", 1)[-1], c)
for k, v in APP_CLASSES.items():
    IMPORTS.setdefault(k, v)


def pick(counter):
    ts = [t for t in counter if t and t not in ("View", "BadgeDrawable", "Drawable", "Object")]
    if not ts:
        return "View"
    ts.sort(key=lambda x: -counter[x])
    best = ts[0]
    for t in ts:  # prefer a subclass of the others
        if SUPER.get(t) == best:
            best = t
    if best in PKG or best in SUPER:  # a plain widget: a custom view cast elsewhere is its subclass
        custom = [t for t in ts if t not in PKG and t not in SUPER and re.search(r"(TextView|ImageView|View)$", t)
                  and re.search(r"(TextView|ImageView)$", best) and (t.endswith("TextView") == best.endswith("TextView"))]
        if custom:
            best = custom[0]
    return best


# ---------------------------------------------------------------- after the scan
def finish():
    # binding fields the code gives no id: ids named as the field (as view binding names them)
    for cls, b in BIND.items():
        L = layout(b["layout"])
        for pname in b["params"][1:]:
            if pname in BOUND[cls]:
                continue
            ftype = b["fields"].get(pname, "View")
            if ftype.endswith("Binding"):
                inc = BIND.get(ftype, {}).get("layout")
                if inc:
                    add_view(b["layout"], pname, None, include=inc)
            else:
                add_view(b["layout"], pname, ftype, weight=100)
    # roots cast in the code
    for n, c in ROOTS.items():
        if n in MODEL and MODEL[n]["root"] in (None, "View"):
            MODEL[n]["root"] = c.most_common(1)[0][0]
    # ids looked up only in files without a layout: into the layouts of the files that use that class
    users = collections.defaultdict(set)
    for k, files in ORPHANS.items():
        for f in files:
            cname = os.path.basename(f).rsplit(".", 1)[0]
            for rel, (t, lays) in FILES.items():
                if rel != f and lays and re.search(r"\b%s\b" % cname, t):
                    users[k] |= set(n for _, n in lays)
    for k, ls in users.items():
        tys = [ty for f in ORPHANS[k] for _, kk, ty, _ in LOOKUPS[f] if kk == k and ty]
        for n in ls:
            add_view(n, k, tys[0] if tys else None)
    return {k: v for k, v in ORPHANS.items() if k not in users}


ORPHANS_LEFT = finish()


# ---------------------------------------------------------------- writing
NOT_VIEW = {"BadgeDrawable", "com.google.android.material.badge.BadgeDrawable", "Drawable", "T", "Object"}
ABSTRACT = {"ViewGroup": "FrameLayout", "AbsListView": "ListView", "AdapterView": "ListView",
            "CompoundButton": "CheckBox", "AbsSeekBar": "SeekBar", "ViewAnimator": "ViewFlipper"}
LEAF = re.compile(r"(TextView|ImageView|Button|EditText|^View|\.View|ProgressBar|SeekBar|CheckBox|RadioButton|Switch|"
                  r"LottieAnimationView|WebView|RecyclerView|ListView|GridView|ViewPager|ViewPager2|Space|ViewStub|"
                  r"TextureView|SurfaceView|RatingBar|WheelView|Chronometer|VideoPlayer|\bBanner|GenderAgeView|"
                  r"RoundView|SoundView|SoundLineView|CircleProgressBar|EditCodeView|LabelsView|UserNameTextView|"
                  r"RichCharmVipView2|IndicatorGiftView|RandomView|RewardView|ItemEditView)$")
FILL = re.compile(r"(RecyclerView|ListView|GridView|ViewPager|ViewPager2|ViewPagerFixed|NoScrollViewPager|WebView|"
                  r"SmartRefreshLayout|FrameLayout|ConversationLayout|ChatListLayout|NestedScrollView|ScrollView)$")
BUTTON_WORDS = [("confirm", "确定"), ("sure", "确定"), ("ok", "确定"), ("cancel", "取消"), ("close", "关闭"),
                ("submit", "提交"), ("send", "发送"), ("save", "保存"), ("next", "下一步"), ("login", "登录"),
                ("agree", "同意"), ("refuse", "拒绝"), ("delete", "删除"), ("follow", "关注"), ("share", "分享"),
                ("recharge", "充值"), ("pay", "支付"), ("report", "举报"), ("edit", "编辑"), ("search", "搜索"),
                ("back", "返回"), ("more", "更多"), ("add", "添加"), ("chat", "私聊"), ("gift", "礼物"),
                ("code", "获取验证码"), ("withdraw", "提现"), ("exchange", "兑换"), ("buy", "购买"), ("use", "使用")]


def xml_type(typ):
    typ = (typ or "View").split("<")[0]
    if typ in NOT_VIEW or typ.endswith("Binding"):
        typ = "View"
    typ = ABSTRACT.get(typ, typ)
    return fq(typ)


def is_group(ft):
    return not LEAF.search(ft)


def esc(s):
    return s.replace("&", "&amp;").replace("<", "&lt;").replace('"', "&quot;")


def view_xml(k, v, ind):
    name = idname(k)
    if v["include"]:
        return '%s<include\n%s    android:id="@+id/%s"\n%s    layout="@layout/%s"\n%s    android:layout_width="match_parent"\n%s    android:layout_height="wrap_content" />\n' % (
            ind, ind, name, ind, v["include"], ind, ind)
    ft = xml_type(pick(v["type"]))
    attrs = [("android:id", "@+id/" + name)]
    if FILL.search(ft):
        attrs += [("android:layout_width", "match_parent"), ("android:layout_height", "0dp"), ("android:layout_weight", "1")]
    elif re.search(r"(LinearLayout|RelativeLayout|ConstraintLayout|TabLayout|Toolbar|AppBarLayout|NavigationView|MagicIndicator|Banner|EditText|SeekBar)$", ft):
        attrs += [("android:layout_width", "match_parent"), ("android:layout_height", "wrap_content")]
    else:
        attrs += [("android:layout_width", "wrap_content"), ("android:layout_height", "wrap_content")]
    if re.search(r"ImageView$", ft):
        attrs.append(("android:src", "@drawable/placeholder_image"))
    if re.search(r"(Button|CheckBox|RadioButton|Switch)$", ft) or (re.search(r"TextView$", ft) and re.search(r"(btn|button|(^|_)(cancel|confirm|sure|ok|submit|agree|refuse)(_|$))", name, re.I)):
        word = next((w for key, w in BUTTON_WORDS if key in name.lower()), "确定")
        attrs.append(("android:text", word))
    if re.search(r"(^|\.)(LinearLayout|LinearLayoutCompat)$", ft):
        attrs.append(("android:orientation", "vertical"))
    if re.search(r"(^|\.)(LinearLayout|LinearLayoutCompat|RelativeLayout|ConstraintLayout|FrameLayout)$", ft) and not FILL.search(ft):
        attrs.append(("android:minHeight", "48dp"))  # an empty row still shows and takes a tap
    if re.search(r"(Banner|MagicIndicator|TabLayout)$", ft):
        attrs[2] = ("android:layout_height", "48dp")
    if ft in ("View",):
        attrs[1:3] = [("android:layout_width", "match_parent"), ("android:layout_height", "1dp")]
    body = ("\n" + ind + "    ").join('%s="%s"' % (a, esc(b)) for a, b in attrs)
    return "%s<%s\n%s    %s />\n" % (ind, ft, ind, body)


def write_layout(name, L):
    root = xml_type(L["root"] or "LinearLayout")
    if not is_group(root) and L["views"]:
        root = "LinearLayout"
    head = '<?xml version="1.0" encoding="utf-8"?>\n<%s xmlns:android="http://schemas.android.com/apk/res/android"\n    xmlns:app="http://schemas.android.com/apk/res-auto"\n    android:layout_width="match_parent"\n    android:layout_height="%s"' % (
        root, "match_parent" if re.match(r"(activity|fragment)_", name) else "wrap_content")
    if re.search(r"(^|\.)(LinearLayout|LinearLayoutCompat)$", root):
        head += '\n    android:orientation="vertical"'
    if name == "activity_main" and "bottomNavigationView" in [idname(k) for k in L["views"]]:
        pass
    views = L["views"]
    if not views or not is_group(root):
        return head + " />\n"
    wrap = not re.search(r"(^|\.)(LinearLayout|LinearLayoutCompat)$", root)
    ind = "        " if wrap else "    "
    out = head + ">\n"
    if wrap:
        out += '\n    <LinearLayout\n        android:layout_width="match_parent"\n        android:layout_height="match_parent"\n        android:orientation="vertical">\n'
    def order(kv):
        if kv[1]["include"] and "title" in kv[1]["include"]:
            return 0
        return 2 if "BottomNavigationView" in pick(kv[1]["type"]) else 1
    for k, v in sorted(views.items(), key=order):
        x = view_xml(k, v, ind)
        if "BottomNavigationView" in x:
            x = x.replace(" />", '\n%s    app:menu="@menu/bottom_navigation" />' % ind)
        out += "\n" + x
    if wrap:
        out += "    </LinearLayout>\n"
    return out + "</%s>\n" % root


def main():
    os.makedirs(os.path.join(RES, "layout"), exist_ok=True)
    mine = set(json.load(open(WRITTEN))) if os.path.exists(WRITTEN) else set()
    n = 0
    for name, L in MODEL.items():
        if name in AAR["layout"] and name not in USED_LAYOUTS and not L["views"]:
            continue
        if name in AAR["layout"] and not L["views"]:
            continue  # the library's own layout serves
        path = os.path.join(RES, "layout", name + ".xml")
        if os.path.exists(path) and path not in mine:
            continue  # written by someone else
        open(path, "w", encoding="utf-8").write(write_layout(name, L))
        mine.add(path)
        n += 1
    json.dump(sorted(mine), open(WRITTEN, "w"))
    json.dump({"ids": {ID_NAME[k]: k for k in ID_NAME}, "named_ids": sorted(set(k for L in MODEL.values() for k in L["views"] if isinstance(k, str)) | NAMED_IDS | MENU_IDS),
               "menu_ids": sorted(MENU_IDS), "layouts": sorted(MODEL), "orphans": sorted(str(k) for k in ORPHANS_LEFT)},
              open("/tmp/h8-model.json", "w"), indent=1)
    print(n, "layouts written;", sum(len(L["views"]) for L in MODEL.values()), "views;", len(ID_NAME), "numbered ids;",
          len(ORPHANS_LEFT), "ids with no layout")


if __name__ == "__main__":
    main()


def missing_bindings():
    """binding classes the code names but nobody wrote yet: their fields as the code reads them"""
    holders = collections.defaultdict(set)  # class -> names (fields/locals) of that type
    for cls, b in BIND.items():
        for f, ty in b["fields"].items():
            holders[ty].add(f)
    for rel, (t, _) in FILES.items():
        for m in re.finditer(r"\b([A-Z]\w*Binding)\s+(\w+)\s*[;=,)]", t):
            holders[m.group(1)].add(m.group(2))
    ftypes = collections.defaultdict(collections.Counter)
    for b in BIND.values():
        for f, ty in b["fields"].items():
            ftypes[f][ty] += 1
    found = 0
    for cls, names in holders.items():
        if cls in BIND or not cls.endswith("Binding"):
            continue
        lname = snake(cls[:-len("Binding")])
        if lname not in LAYOUTS:
            lname = re.sub(r"([a-z])(\d)", r"\1_\2", lname)
        if lname not in LAYOUTS:
            continue
        names = {n for n in names if n not in ("binding", "mBinding", "viewBinding")} or names
        for rel, (t, _) in FILES.items():
            for n in names:
                for m in re.finditer(r"(?<![\w])%s\.(\w+)\b(\s*\.\s*(\w+))?" % re.escape(n), t):
                    f = m.group(1)
                    if f in ("getRoot", "rootView", "root") or t[m.end(1):m.end(1) + 1] == "(":
                        continue
                    use = m.group(3) or ""
                    ty = "TextView" if use in ("setText", "setTextColor", "setHint", "getText") else \
                        "ImageView" if use in ("setImageResource", "setImageDrawable", "setImageBitmap") else None
                    if not ty and ftypes[f]:
                        ty = ftypes[f].most_common(1)[0][0]
                    if ty and ty.endswith("Binding"):
                        inc = BIND.get(ty, {}).get("layout") or snake(ty[:-len("Binding")])
                        if inc in LAYOUTS:
                            add_view(lname, f, None, include=inc)
                        continue
                    add_view(lname, f, ty)
                    found += 1
        USED_LAYOUTS.setdefault(lname, cls)
    return found


missing_bindings()

# the chat input bar of the IM kit stand-in: the ids ChatInputLayout reads from its parent's layout
for _k, _t in (("voice_input_switch", "ImageView"), ("face_btn", "ImageView"), ("more_btn", "ImageView"),
               ("photo", "ImageView"), ("gift", "ImageView"), ("send_btn", "Button")):
    add_view("chat_input_layout", _k, _t)
MODEL["chat_input_layout"]["root"] = MODEL["chat_input_layout"]["root"] or "LinearLayout"
