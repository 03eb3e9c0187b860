#!/bin/bash
# Unpacks the AARs that Maven copied to target/aar (classes into target/classes, resources for aapt),
# then links the app's resources with aapt, writing R.java for the app and every library package.
set -e
cd "$(dirname "$0")/.."
BASE="$PWD"
OUT="${1:-$BASE/target}"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

mkdir -p "$OUT/classes" "$OUT/generated-sources/r" "$OUT/test-classes/com/android/tools"
rm -rf "$OUT/aar-unpacked"
RES_ARGS=()
PACKAGES=()
for aar in "$OUT"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$OUT/aar-unpacked/$name"
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$OUT/classes" -x 'META-INF/*'
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
        RES_ARGS+=(-S "$dir/res")
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && PACKAGES+=("$pkg")
done

mkdir -p "$BASE/src/main/assets"
EXTRA=$(IFS=:; echo "${PACKAGES[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$BASE/src/main/AndroidManifest.xml" \
    -S "$BASE/src/main/res" "${RES_ARGS[@]}" \
    -A "$BASE/src/main/assets" \
    -I "$FRAMEWORK" \
    --extra-packages "$EXTRA" \
    -J "$OUT/generated-sources/r" \
    -F "$OUT/resources.ap_"

cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_resources=$BASE/src/main/res
android_merged_assets=$BASE/src/main/assets
android_resource_apk=$OUT/resources.ap_
android_custom_package=com.mt.hookh
PROPS
