#!/usr/bin/env bash
# Unpacks the aars copied by android-libs: classes (and libs/*.jar) into target/classes, res (rewritten
# for Debian's aapt 1) into target/res/<aar>, and writes target/libs.txt: "<aar> <package> <res dir> <R.txt>".
set -euo pipefail
aars=$1; out=$2
classes=$out/classes; res=$out/res; work=$out/aar-work
rm -rf "$res" "$work"; mkdir -p "$classes" "$res" "$work"
: > "$out/libs.txt"
unz() { unzip -qo "$@" || [ $? -eq 11 ]; }
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$work/$name; mkdir -p "$dir"
  unz "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unz "$jar" -d "$classes" -x 'META-INF/*'
    unz "$jar" 'META-INF/*.kotlin_module' -d "$classes"
  done
  pkg=$(perl -ne 'print $1 if /package="([^"]+)"/' "$dir/AndroidManifest.xml")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    cp -r "$dir/res" "$res/$name"
    find "$res/$name" -path '*/values*' -name '*.xml' -exec perl -0pi -e \
      's{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g; s{<id name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
       s{(<attr name="android:[^"]+")\s+format="[^"]*"(\s*/>)}{$1$2}g; s{<attr\s+format="[^"]*"\s+(name="android:[^"]+"\s*/>)}{<attr $1}g' {} +
    find "$res/$name" -path '*/layout*' -name '*.xml' -exec perl -pi -e 's{"\@id/}{"\@+id/}g' {} +
    echo "$name $pkg $res/$name $dir/R.txt" >> "$out/libs.txt"
  else
    echo "$name $pkg - $dir/R.txt" >> "$out/libs.txt"
  fi
done
