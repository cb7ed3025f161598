#!/usr/bin/env bash
# Builds the native stand-ins of stubs/ (those that have a build.sh) into the directory $1.
set -euo pipefail
out=$1; root=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$out"
for b in "$root"/stubs/*/build.sh; do
  [ -f "$b" ] && bash "$b" "$out"
done
exit 0
