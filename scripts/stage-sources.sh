#!/usr/bin/env bash
# Staged compile: copies src/main/java into TARGET/staged-java, less the files and folders that
# the pom's <staged.exclude> property lists (paths under src/main/java, globs allowed, one per
# line). kotlinc and javac compile the copy. The list shrinks as the tree comes to compile.
#
#   stage-sources.sh BASEDIR TARGET      (list in the environment: STAGED_EXCLUDE)
set -euo pipefail
shopt -s globstar nullglob
SRC=$(cd "$1" && pwd)/src/main/java
mkdir -p "$2"
OUT=$(cd "$2" && pwd)/staged-java
rm -rf "$OUT"
cp -r "$SRC" "$OUT"
n=0
cd "$OUT"
for p in ${STAGED_EXCLUDE:-}; do
  for f in $p; do rm -rf "$f"; n=$((n + 1)); done
done
echo "[stage-sources] $(find . -name '*.java' -o -name '*.kt' | wc -l) source files staged, $n paths left out"
