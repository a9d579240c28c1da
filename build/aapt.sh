#!/usr/bin/env bash
# Makes the Android side of the build, run by Maven (antrun) before compiling:
# - copies src/main/java, less the files in build/left-out.txt, to target/src (the compiled set),
# - puts each AAR's classes.jar (and its libs/*.jar) into target/aar-classes, which Kotlin reads,
#   and into target/classes, which javac and the tests read,
# - compiles the app's res/ together with every AAR's res/ with Debian's aapt, writing R.java for
#   the app's package, the extra R packages that the code imports and each AAR's package,
# - writes the resource package and test_config.properties that Robolectric loads.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
t="$root/target"
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/classes" "$t/generated-sources/r" "$t/aar-res" "$t/test-classes/com/android/tools"
pkgs="com.pelralix.stock.lib_core:com.github.mikephil.charting:com.lorretec.stock_chart:wb.lib.module_chart:skin.support:com.baidu.idl.face.example"
rm -rf "$t/src"; mkdir -p "$t/src"
(cd "$root/src/main/java" && find . -type f | sed 's|^\./||' | grep -vxF -f "$root/build/left-out.txt" | tar -cf - -T -) | tar -xf - -C "$t/src"
resdirs=(-S "$root/src/main/res")
for aar in "$t"/aar/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  d="$t/aar-res/$name"
  if [ ! -e "$t/aar-classes/.$name.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$aar" 'classes.jar' 'libs/*.jar' 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || true
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -e "$j" ] && unzip -qo "$j" -x 'META-INF/MANIFEST.MF' -d "$t/aar-classes" 2>/dev/null || true
    done
    if [ -d "$d/res" ]; then
      # aapt knows the framework of API 29: leave out resources for newer platforms.
      find "$d/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
      # android:lStar (API 31) is unknown to that framework; R gets the field below.
      find "$d/res" -name '*.xml' -path '*values*' -exec sed -i '/<attr name="android:lStar"/d' {} +
      python3 "$root/build/fixres.py" "$d/res"
    fi
    touch "$t/aar-classes/.$name.done"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    resdirs+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs="$pkgs:$p"
  fi
done
# target/classes starts from the AARs' classes alone, so that nothing compiled by an earlier build
# with another set of sources is read by this one.
rm -rf "$t/classes"; mkdir -p "$t/classes"; cp -r "$t/aar-classes/." "$t/classes/"
assets=(); [ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$root/src/main/AndroidManifest.xml" \
  "${resdirs[@]}" ${assets[@]+"${assets[@]}"} -I "$fw" -J "$t/generated-sources/r" \
  --extra-packages "$pkgs" -F "$t/resources.ap_"
# ColorStateListItem_android_lStar reads the same slot as the app-namespace lStar.
core="$t/generated-sources/r/androidx/core/R.java"
if [ -f "$core" ] && ! grep -q ColorStateListItem_android_lStar "$core"; then
  sed -i 's/^\(\s*\)public static final int ColorStateListItem_lStar\s*=\s*\([0-9]*\);/&\n\1public static final int ColorStateListItem_android_lStar=\2;/' "$core"
fi
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_merged_assets=$root/src/main/assets
android_custom_package=com.pelralix.stock
PROPS
