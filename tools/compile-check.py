#!/usr/bin/env python3
"""Finds which first-commit sources compile now: kotlinc then javac over src/main/java and stubs/, round by round,
dropping every first-commit file that has an error, until the rest compiles. Prints what was dropped.

  tools/compile-check.py            report only
  tools/compile-check.py --write    also rewrite src/main/compile-excludes.txt (--out F: write F instead)
  tools/compile-check.py --show P   print the errors of the first round in files whose path contains P
  tools/compile-check.py --roots F  one round over everything (Kotlin that fails is left out): every file's own
                                    errors, written to F
  tools/compile-check.py --only P   one quick round: what compiles now (not in compile-excludes.txt), added
                                    files, stubs/, and the excluded files whose path contains P; prints all errors

Needs the library and R classes: `mvn -q generate-sources -Dbuild.dir=DIR` then this script compiles
DIR/generated-sources/r into DIR/base (BUILD_DIR, default target/check). Errors in stubs/ are printed
and stop the run; added files under src/main/java that do not compile are dropped and named.
"""
import os, re, subprocess, sys

top = subprocess.run(["git", "rev-parse", "--show-toplevel"], capture_output=True, text=True).stdout.strip()
os.chdir(top)
build = os.environ.get("BUILD_DIR", "target/check")
args = sys.argv[1:]
show = args[args.index("--show") + 1] if "--show" in args else None

def newest(d):
    return max((os.path.getmtime(os.path.join(r, f)) for r, _, fs in os.walk(d) for f in fs), default=0)
stamp = f"{build}/base/.stamp"
if os.path.exists(stamp) and max(newest("src/main/res"), os.path.getmtime("src/main/AndroidManifest.xml"),
                                  os.path.getmtime("pom.xml")) > os.path.getmtime(stamp):
    subprocess.run(["rm", "-rf", f"{build}/base"])
if not os.path.isdir(f"{build}/base"):
    subprocess.run(["mvn", "-q", "-B", "generate-sources", "dependency:build-classpath",
                    f"-Dbuild.dir={os.path.abspath(build)}", f"-Dmdep.outputFile={os.path.abspath(build)}/cp.txt"], check=True)
    rs = [os.path.join(r, f) for r, _, fs in os.walk(f"{build}/generated-sources/r") for f in fs if f.endswith(".java")]
    cp = open(f"{build}/cp.txt").read().strip() + ":" + f"{build}/classes"
    os.makedirs(f"{build}/base", exist_ok=True)
    subprocess.run(["javac", "-J-Xmx4g", "-nowarn", "-proc:none", "-encoding", "UTF-8", "--release", "17",
                    "-cp", cp, "-d", f"{build}/base", *rs], check=True)
    open(stamp, "w").close()
cp = open(f"{build}/cp.txt").read().strip() + f":{build}/classes:{build}/base"

root = subprocess.run(["git", "rev-list", "--max-parents=0", "HEAD"], capture_output=True, text=True).stdout.split()[-1]
first = set(subprocess.run(["git", "ls-tree", "-r", "--name-only", root, "src/main/java"], capture_output=True, text=True).stdout.split())
never = re.compile(r"(R\$\w+|/R|\.2)\.java$")
files = []
for d in ("src/main/java", "stubs"):
    for r, _, fs in os.walk(d):
        files += [os.path.join(r, f) for f in fs if f.endswith((".java", ".kt")) and not never.search(os.path.join(r, f))]
dropped, out, ktout = set(), f"{build}/out", f"{build}/kt"
if "--only" in args:
    pat = args[args.index("--only") + 1]
    ex = set("src/main/java/" + l.strip() for l in open(os.environ.get("EXCLUDES", "src/main/compile-excludes.txt")) if l.strip())
    dropped = {f for f in files if f in ex and pat not in f}
m2 = os.path.expanduser("~/.m2/repository/org/jetbrains")
kotlinc = ":".join(subprocess.run(["bash", "-c", f"ls {m2}/kotlin/kotlin-compiler-embeddable/2.2.21/*.jar {m2}/kotlin/kotlin-stdlib/2.2.21/kotlin-stdlib-2.2.21.jar "
                    f"{m2}/kotlin/kotlin-script-runtime/2.2.21/*.jar {m2}/kotlin/kotlin-daemon-embeddable/2.2.21/*.jar {m2}/kotlin/kotlin-reflect/*/*.jar {m2}/annotations/13.0/*.jar "
                    f"$(find {m2}/intellij/deps/trove4j {m2}/kotlinx/kotlinx-coroutines-core-jvm -name '*.jar')"],
                   capture_output=True, text=True).stdout.split())


def kotlin(todo):
    """Kotlin first, reading the Java sources, as the build does; returns the .kt files with errors and the log."""
    subprocess.run(["rm", "-rf", ktout]); os.makedirs(ktout)
    if not any(f.endswith(".kt") for f in todo):
        return set(), ""
    run = subprocess.run(["java", "-Xmx3g", "-cp", kotlinc, "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "-no-stdlib",
                          "-no-reflect", "-jvm-target", "17", "-nowarn", "-cp", cp, "-d", ktout, *todo],
                         capture_output=True, text=True)
    log = run.stdout + run.stderr
    if run.returncode and not re.search(r"\.kt:\d+:\d+", log):
        sys.exit("kotlinc failed:\n" + log[:5000])
    return set(re.findall(r"^(?:e: file://" + re.escape(os.getcwd()) + "/)?(\\S+\\.kt):\\d+:\\d+", log, re.M)), log


for rnd in range(1, 30):
    todo = [f for f in files if f not in dropped]
    badkt, ktlog = kotlin(todo)
    if badkt and "--roots" in args:
        print(ktlog[:20000])
        while badkt:
            dropped |= badkt
            todo = [f for f in todo if f not in badkt]
            badkt, _ = kotlin(todo)
    if badkt and "--only" not in args:
        dropped |= badkt
        print(f"round {rnd}: {len(badkt)} Kotlin files dropped", file=sys.stderr)
        continue
    todo = [f for f in todo if f.endswith(".java")]
    open(f"{build}/srcs.txt", "w").write("\n".join(todo) + "\n")
    subprocess.run(["rm", "-rf", out]); os.makedirs(out)
    log = subprocess.run(["javac", "-J-Xmx3g", "-nowarn", "-proc:none", "-Xmaxerrs", "1000000", "-encoding", "UTF-8",
                          "--release", "17", "-implicit:none", "-cp", f"{cp}:{ktout}", "-d", out, f"@{build}/srcs.txt"],
                         capture_output=True, text=True).stderr
    if rnd == 1 and show:
        blocks = re.split(r"\n(?=\S+\.java:\d+: error)", log)
        print("\n".join(b for b in blocks if show in b.split(":")[0]))
    bad = set(re.findall(r"^(\S+\.java):\d+: error", log, re.M))
    if "--roots" in args:
        open(args[args.index("--roots") + 1], "w").write(log)
        nroots = len(set(re.findall(r"^(\S+):\d+: error", log, re.M)))
        print(nroots, "files with errors of their own; log in", args[args.index("--roots") + 1])
        sys.exit(0)
    if "--only" in args:
        print(ktlog[:20000] + log[:60000] or "no errors")
        sys.exit(1 if bad or badkt else 0)
    if not bad:
        break
    added = sorted(b for b in bad if b.startswith("stubs/"))
    if added:
        print("errors in stubs/ (fix these):", *added, sep="\n  ")
        print("\n".join(l for l in log.splitlines() if l.split(":")[0] in added)[:20000])
        sys.exit(1)
    dropped |= bad
    print(f"round {rnd}: {len(bad)} more dropped", file=sys.stderr)
excl = sorted(f[len("src/main/java/"):] for f in dropped | {f for f in first if never.search(f) and os.path.exists(f)})
new_dropped = sorted(f for f in dropped if f not in first)
if new_dropped:
    print("added files that do not compile yet:", *new_dropped, sep="\n  ")
n_first = len([f for f in first if f.endswith((".java", ".kt"))])
print(f"{n_first - len(excl) + len(new_dropped)} of {n_first} first-commit files compile; {len(excl)} excluded")
if "--write" in args or "--out" in args:
    target = args[args.index("--out") + 1] if "--out" in args else "src/main/compile-excludes.txt"
    open(target, "w").write("\n".join(excl) + "\n")
