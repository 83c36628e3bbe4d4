#!/usr/bin/env bash
# Unzips each AAR's classes (and its libs/*.jar) into target/classes, and its res/ and manifest
# into target/aar-res/<name>/ for aapt. Argument: this module's target directory.
set -euo pipefail
t=$1
mkdir -p "$t/classes" "$t/aar-res"
for aar in "$t"/aars/*.aar; do
  n=$(basename "$aar" .aar)
  d="$t/aar-res/$n"
  [ -f "$d/.done" ] && continue
  rm -rf "$d" && mkdir -p "$d"
  unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$t/classes" -x 'META-INF/*'
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$t/classes" -x 'META-INF/*'; done
  rm -f "$d/classes.jar"
  touch "$d/.done"
done
