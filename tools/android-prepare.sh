#!/usr/bin/env bash
# Run by the build (generate-sources): unpacks the AARs (classes into CLASSES_DIR, res rewritten for aapt v1),
# runs Debian's aapt on the app's and the AARs' resources, and writes an R class for each library package.
set -euo pipefail
: "${BASEDIR:?}" "${AAR_LIST:?}" "${LOCAL_REPO:?}" "${AARS_DIR:?}" "${CLASSES_DIR:?}" "${R_GEN_DIR:?}" "${OUT_DIR:?}" "${FRAMEWORK:?}"
MIN_SDK=${MIN_SDK:-21}; TARGET_SDK=${TARGET_SDK:-34}; MAX_API=${MAX_API:-}; MISSING_ANDROID_ATTRS=${MISSING_ANDROID_ATTRS:-}
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "framework resources not found: $FRAMEWORK" >&2; exit 1; }
[ -f "$AAR_LIST" ] || { echo "missing $AAR_LIST (maven-dependency-plugin:build-classpath)" >&2; exit 1; }
tools="$BASEDIR/tools"

aars=$(tr ':' '\n' < "$AAR_LIST" | grep '\.aar$' | sort)
key=$( { echo "$aars"; echo "max-api=$MAX_API missing=$MISSING_ANDROID_ATTRS jetify=3"; } | sha1sum | cut -d' ' -f1)
if [ "$(cat "$AARS_DIR/.key" 2>/dev/null)" != "$key" ]; then
  rm -rf "$AARS_DIR" "$CLASSES_DIR"; mkdir -p "$AARS_DIR" "$CLASSES_DIR"
  repo=$(cd "$LOCAL_REPO" && pwd)
  for aar in $aars; do
    rel=${aar#"$repo"/}; ver=$(basename "$(dirname "$rel")"); art=$(basename "$(dirname "$(dirname "$rel")")")
    grp=$(dirname "$(dirname "$(dirname "$rel")")" | tr '/' '.')
    dir="$AARS_DIR/$grp.$art-$ver"; mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    if [ -f "$dir/classes.jar" ] && unzip -p "$dir/classes.jar" '*.class' | grep -ac 'android/support/v4/view/' >/dev/null; then
      java -cp "${JETIFY_CP:?}" "$tools/Jetify.java" "$dir/classes.jar" "$dir/classes-jetified.jar"
      mv "$dir/classes-jetified.jar" "$dir/classes.jar"
    fi
    for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$j" ] && (cd "$CLASSES_DIR" && jar xf "$j")
    done
    [ -d "$dir/res" ] && python3 "$tools/aapt1-compat.py" ${MAX_API:+--max-api "$MAX_API"} \
      ${MISSING_ANDROID_ATTRS:+--missing-android-attrs "$MISSING_ANDROID_ATTRS"} "$dir/res"
  done
  rm -rf "$CLASSES_DIR/META-INF/MANIFEST.MF"
  echo "$key" > "$AARS_DIR/.key"
  echo "$(echo "$aars" | wc -l) AARs unpacked"
else
  echo "$(echo "$aars" | wc -l) AARs unchanged"
fi

resdirs=()
[ -d "$BASEDIR/src/main/res" ] && resdirs+=("$BASEDIR/src/main/res")
for d in "$AARS_DIR"/*/res; do
  [ -n "$(ls -A "$d" 2>/dev/null)" ] && resdirs+=("$d")
done
mkdir -p "$OUT_DIR/aapt-ids/values"
{ echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_.]+' "${resdirs[@]}" 2>/dev/null | sort -u | sed -E 's#@\+id/(.*)#<item type="id" name="\1"/>#'
  echo '</resources>'; } > "$OUT_DIR/aapt-ids/values/ids.xml"
sargs=(); for d in "${resdirs[@]}" "$OUT_DIR/aapt-ids"; do sargs+=(-S "$d"); done
assets=(); [ -d "$BASEDIR/src/main/assets" ] && assets=(-A "$BASEDIR/src/main/assets")
rm -rf "$R_GEN_DIR"; mkdir -p "$R_GEN_DIR"
aapt package -f -m --auto-add-overlay --no-crunch -M "$BASEDIR/src/main/AndroidManifest.xml" -I "$FRAMEWORK" \
  "${sargs[@]}" "${assets[@]}" -J "$R_GEN_DIR" -F "$OUT_DIR/resources.ap_" --output-text-symbols "$OUT_DIR" \
  --min-sdk-version "$MIN_SDK" --target-sdk-version "$TARGET_SDK"

libs=()
for dir in "$AARS_DIR"/*/; do
  [ -s "$dir/R.txt" ] || continue
  pkg=$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && libs+=("$pkg=$dir/R.txt")
done
for pkg in ${EXTRA_R_PACKAGES:-}; do libs+=("$pkg=$OUT_DIR/R.txt"); done
python3 "$tools/lib-r.py" "$OUT_DIR/R.txt" "$R_GEN_DIR" "${libs[@]}"
