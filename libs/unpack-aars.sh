#!/usr/bin/env bash
# Unpacks each AAR in $1/aars: classes.jar (and any libs/*.jar) into $1/classes, res/ into
# $1/aar-res/<name>/res. $1/aar-res/packages.txt lists the package of each AAR that has resources.
set -euo pipefail
out=$1
mkdir -p "$out/classes" "$out/aar-res"
: > "$out/aar-res/packages.txt"
for aar in "$out"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  tmp="$out/aar-tmp/$name"
  rm -rf "$tmp" && mkdir -p "$tmp"
  unzip -q -o "$aar" -d "$tmp"
  for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
    [ -f "$jar" ] && { unzip -q -o "$jar" -d "$out/classes" -x "META-INF/*" || [ $? -eq 11 ]; }
  done
  if [ -d "$tmp/res" ] && [ -n "$(find "$tmp/res" -type f | head -1)" ]; then
    rm -rf "$out/aar-res/$name" && mkdir -p "$out/aar-res/$name"
    cp -r "$tmp/res" "$out/aar-res/$name/res"
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "$tmp/AndroidManifest.xml" | head -1 >> "$out/aar-res/packages.txt"
  fi
done
