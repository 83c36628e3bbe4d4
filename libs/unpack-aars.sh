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
  # Kotlin finds a library's top-level functions (koin's viewModel, viewModelScope …) through its module file.
  if [ -f "$d/classes.jar" ] && unzip -l "$d/classes.jar" 'META-INF/*.kotlin_module' >/dev/null 2>&1; then
    unzip -qo "$d/classes.jar" 'META-INF/*.kotlin_module' -d "$t/classes"
  fi
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$t/classes" -x 'META-INF/*'; done
  rm -f "$d/classes.jar"
  touch "$d/.done"
done
