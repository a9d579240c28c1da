#!/usr/bin/env python3
"""Rewrites build/left-out.txt to the largest set of sources that compiles: starts from every file
under src/main/java (or the candidates listed in the file argv[2]), compiles, drops the files that
the compilers name in errors, and repeats until the build passes. argv[1] = the repository (run it
in a spare worktree: it builds there). Files listed in argv[3], if given, are left out from the start."""
import os, re, subprocess, sys, time
repo = sys.argv[1]
src = os.path.join(repo, "src/main/java")
allf = sorted(os.path.relpath(os.path.join(d, n), src) for d, _, ns in os.walk(src) for n in ns)
if len(sys.argv) > 2 and sys.argv[2] != "-":
    inc = set(l.strip() for l in open(sys.argv[2]) if l.strip())
else:
    inc = set(allf)
inc &= set(allf)
if len(sys.argv) > 3:
    inc -= set(l.strip() for l in open(sys.argv[3]))
rx = re.compile(r'/target/src/([^:\s]+\.(?:kt|java))')
for rnd in range(40):
    with open(os.path.join(repo, "build/left-out.txt"), "w") as f:
        f.writelines(p + "\n" for p in allf if p not in inc)
    t = time.time()
    r = subprocess.run(["mvn", "-B", "-q", "compile"], cwd=repo, capture_output=True, text=True)
    out = r.stdout + r.stderr
    open(os.path.join(repo, f"target/fixpoint-{rnd}.log"), "w").write(out)
    bad = set()
    for line in out.splitlines():
        if "ERROR" in line or line.startswith("e:"):
            m = rx.search(line)
            if m:
                bad.add(m.group(1))
    print(f"round {rnd}: rc={r.returncode} included={len(inc)} bad={len(bad)} {time.time()-t:.0f}s", flush=True)
    if r.returncode == 0:
        break
    if not bad:
        print("failed with no attributable file; see log"); break
    inc -= bad
print("final included", len(inc))
