#!/usr/bin/env bash
# Resource step of the Maven build (run by exec-maven-plugin in generate-sources):
#  - unpacks every AAR listed in target/aar-classpath.txt (maven-dependency-plugin:build-classpath,
#    includeTypes=aar, Maven resolution order) into target/aar/<name>/
#  - puts each AAR's classes.jar (+ libs/*.jar) into target/classes => on compile AND test class path
#  - rewrites aapt2-only resource syntax (normalize-res.py)
#  - runs Debian's aapt v1 once over app res + all AAR res => ONE id table, R.java for the app and for
#    every library package (--extra-packages) in target/generated-sources/r, and target/resources.ap_
#  - writes com/android/tools/test_config.properties for Robolectric (binary resources mode)
set -euo pipefail
TOOLS=$(cd "$(dirname "$0")" && pwd)   # normalize-res.py lives next to this script
BASE=$(pwd)                             # project dir (exec-maven-plugin runs in ${project.basedir})
T=$BASE/target
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
APP_PKG=${APP_PKG:-com.alrovik}
rm -rf "$T/aar" "$T/generated-sources/r" "$T/merged-assets" "$T/resources.ap_"
mkdir -p "$T/aar" "$T/generated-sources/r" "$T/classes" "$T/merged-assets" "$T/test-classes/com/android/tools"

resdirs=()
pkgs=()
IFS=: read -r -a AARS < "$T/aar-classpath.txt" || true
for a in "${AARS[@]}"; do
  [ -n "$a" ] || continue
  d="$T/aar/$(basename "$a" .aar)"
  unzip -q -o "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$T/classes"
  for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -q -o "$j" -d "$T/classes"; fi; done
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && resdirs+=("$d/res")
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$T/merged-assets/"
  if [ -s "$d/R.txt" ]; then   # library has resources => its code references <its package>.R
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && pkgs+=("$p")
  fi
done
# same class in two AARs = a version mismatch (e.g. stale core-ktx next to a newer core): warn loudly
dups=$(for j in "$T"/aar/*/classes.jar "$T"/aar/*/libs/*.jar; do if [ -f "$j" ]; then unzip -Z1 "$j" | grep '\.class$' || true; fi; done | sort | uniq -d)
[ -z "$dups" ] || { echo "build-res: WARNING $(echo "$dups" | wc -l) classes are in more than one AAR, e.g.:" >&2; echo "$dups" | head -5 >&2; }
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$T/merged-assets/"
[ ${#resdirs[@]} -gt 0 ] && python3 "$TOOLS/normalize-res.py" "${resdirs[@]}"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

# public framework resources of API 30-35 (android:lStar, system_* colors, ...) for aapt v1

# first -S wins (app, then AARs in Maven order); later ones are overlays (--auto-add-overlay).
# No --no-crunch: aapt v1 then also skips 9-patch compilation (AARs ship source 9-patches).
resargs=(-S "$BASE/src/main/res"); for r in "${resdirs[@]}"; do resargs+=(-S "$r"); done
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" "${resargs[@]}" -A "$T/merged-assets" \
  -I "$FW" -J "$T/generated-sources/r" --extra-packages "$extra" \
  -F "$T/resources.ap_" \
  2> >(grep -v -E 'ResTable_typeSpec entry count inconsistent|is beyond type entryCount|is larger than entry count|Package not found for resource #0101' >&2)

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "build-res: ${#AARS[@]} AARs, ${#resdirs[@]} with res, R classes for $APP_PKG:$extra"
