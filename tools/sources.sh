#!/bin/sh
# Copies the sources that are in the build to BUILD_DIR/src: every file under src/main/java
# except those that keep-out.txt names (paths relative to src/main/java, one a line).
# usage: sources.sh BASEDIR BUILD_DIR
set -eu
BASE=$1; OUT=$2
rm -rf "$OUT/src"; mkdir -p "$OUT/src"
cd "$BASE/src/main/java"
find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort > "$OUT/all-sources.txt"
grep -v '^#' "$BASE/keep-out.txt" | grep -v '^$' | sort > "$OUT/keep-out.sorted" || true
comm -23 "$OUT/all-sources.txt" "$OUT/keep-out.sorted" > "$OUT/sources.txt"
tar -cf - -T "$OUT/sources.txt" | tar -C "$OUT/src" -xf -
echo "sources.sh: $(wc -l < "$OUT/sources.txt") of $(wc -l < "$OUT/all-sources.txt") sources in the build"
