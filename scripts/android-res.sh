#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs (classes onto the class path,
# resources for aapt) and makes R.java and the resource table (target/resources.ap_) with Debian's
# aapt, for the app and for Robolectric.
# Argument 1: the build folder.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$PWD
t=$1

# 1. AARs: classes into target/classes (test AARs: target/test-classes), resources patched for aapt 1.
mkdir -p "$t/classes" "$t/test-classes" "$t/aar/x"
resargs=(); pkgs=(); assets=()
for kind in main test; do
  [ -d "$t/aar/$kind" ] || continue
  out=$t/classes; [ $kind = test ] && out=$t/test-classes
  for aar in "$t/aar/$kind"/*.aar; do
    name=$(basename "$aar" .aar); x=$t/aar/x/$name
    if [ ! -f "$x/.done" ] || [ "$aar" -nt "$x/.done" ]; then
      rm -rf "$x"; mkdir -p "$x"; unzip -q -o "$aar" -d "$x"
      if [ -d "$x/res/values" ]; then
        for v in "$x"/res/values*/*.xml; do
          sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' "$v"
        done
      fi
      for l in "$x"/res/layout*/*.xml; do [ -f "$l" ] && sed -i 's#"@id/#"@+id/#g' "$l"; done
      touch "$x/.done"
    fi
    [ -f "$x/classes.jar" ] && unzip -q -o "$x/classes.jar" -d "$out" -x 'META-INF/*' >/dev/null 2>&1
    # Kotlin finds an AAR's top-level functions (lifecycleScope, ...) only through its module file.
    [ -f "$x/classes.jar" ] && unzip -q -o "$x/classes.jar" 'META-INF/*.kotlin_module' -d "$out" >/dev/null 2>&1 || true
    for j in "$x"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$out" -x 'META-INF/*' >/dev/null 2>&1; done
    if [ $kind = main ] && [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
      resargs+=(-S "$x/res")
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)")
    fi
    [ $kind = main ] && [ -d "$x/assets" ] && assets+=(-A "$x/assets")
  done
done

# 2. R.java and the resource table.
[ -d src/main/assets ] && assets=(-A src/main/assets "${assets[@]}")
rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -F "$t/resources.ap_" -J "$t/generated-sources/r" \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  ${extra:+--extra-packages "$extra"} -S src/main/res "${resargs[@]}" "${assets[@]}"

# 3. Where Robolectric finds them.
mkdir -p "$t/test-classes/com/android/tools"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$t/resources.ap_" "$base/src/main/AndroidManifest.xml" \
  > "$t/test-classes/com/android/tools/test_config.properties"
