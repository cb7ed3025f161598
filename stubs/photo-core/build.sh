#!/bin/sh
# Builds libphoto-core.so, the stand-in for the maker's native ID-photo core (see photo_core.c),
# for this machine's JVM. Needs gcc and Debian's libstb-dev.
# Usage: build.sh [output .so path, or a directory to put libphoto-core.so in]
set -e
here=$(cd "$(dirname "$0")" && pwd)
out=${1:-$here/build/libphoto-core.so}
case "$out" in */) out=${out}libphoto-core.so ;; esac
[ -d "$out" ] && out=$out/libphoto-core.so
if [ -z "$JAVA_HOME" ] || [ ! -f "$JAVA_HOME/include/jni.h" ]; then
    JAVA_HOME=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
fi
mkdir -p "$(dirname "$out")"
gcc -shared -fPIC -O2 -Wall -Wno-unused-function -fvisibility=hidden \
    -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
    -o "$out" "$here/photo_core.c" -lm
