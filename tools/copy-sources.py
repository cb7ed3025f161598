#!/usr/bin/env python3
"""Copies src/main/java and stubs/*/java (but the API server stand-in, which runs beside the app: with the tests
and the start command) to the directory compiled by Kotlin and javac, leaving out the paths
listed in tools/excluded-sources.txt (files that don't compile yet; a line starting with ! takes a path back in)."""
import os, shutil, sys, glob, fnmatch

root, dest = sys.argv[1], sys.argv[2]
excluded = [l.strip() for l in open(f'{root}/tools/excluded-sources.txt') if l.strip() and not l.startswith('#')]
shutil.rmtree(dest, ignore_errors=True)
for base in [f'{root}/src/main/java'] + sorted(d for d in glob.glob(f'{root}/stubs/*/java') if '/api-server/' not in d):
    for dirpath, _, files in os.walk(base):
        for f in files:
            path = os.path.relpath(os.path.join(dirpath, f), root)
            out = False
            for p in excluded:
                if fnmatch.fnmatch(path, p.lstrip('!')):
                    out = not p.startswith('!')
            if out:
                continue
            target = os.path.join(dest, os.path.relpath(os.path.join(dirpath, f), base))
            os.makedirs(os.path.dirname(target), exist_ok=True)
            shutil.copy2(os.path.join(dirpath, f), target)
