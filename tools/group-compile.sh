#!/bin/bash
# Compiles every source file except those left out for good (build/left-out.txt) together, in a scratch copy at
# target/group, so the files that still wait in build/excluded-sources.txt show what keeps them out.
# Kotlin errors -> target/group/errors.txt (path:line:col message); javac errors show once Kotlin passes.
set -u
cd "$(dirname "$0")/.."
S=target/group
rm -rf $S && mkdir -p $S
tar cf - --exclude=./target --exclude=./.git . | tar xf - -C $S
cp build/left-out.txt $S/build/excluded-sources.txt
(cd $S && MAVEN_OPTS=-Xmx5g mvn -B -o -q compile > build.log 2>&1); rc=$?
grep -E '^\[ERROR\] (file:|/)' $S/build.log | sed -E "s#^\[ERROR\] (file://)?$PWD/$S/target/src-included/##" | sort -u > $S/errors.txt
echo "rc=$rc errors=$(wc -l < $S/errors.txt) files=$(cut -d: -f1 $S/errors.txt | sort -u | wc -l)"
