#!/bin/sh
# Compiles the Android resources for Robolectric without the Android Gradle plugin.
# usage: android-res.sh BASEDIR BUILD_DIR
#   expects BUILD_DIR/aar/*.aar (from dependency:copy-dependencies -DincludeTypes=aar)
#   writes  BUILD_DIR/classes/...           classes of every AAR (classes.jar + libs/*.jar)
#           BUILD_DIR/generated-sources/r   R.java for the program, the other R packages the code imports
#                                           and every AAR package
#           BUILD_DIR/res.apk               compiled resources (resources.arsc + binary xml)
set -eu
BASE=$1; OUT=$2
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAR=$OUT/aar; GEN=$OUT/generated-sources/r; CLASSES=$OUT/classes
# R packages the code imports besides the manifest's own
PKGS="com.mivetix.android.framework:ch.zendevik.android.efinancelib:ch.zendevik.android.fidolib:com.dramevik.wa.api.customer"
rm -rf "$GEN"; mkdir -p "$GEN" "$CLASSES" "$BASE/src/main/res"
RES_ARGS=""
for f in "$AAR"/*.aar; do
  [ -f "$f" ] || continue
  d=${f%.aar}
  rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
  # the AAR's classes go where javac and surefire already look
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$CLASSES" -x 'META-INF/*'
  # Kotlin finds an AAR's top-level functions (core-ktx's View.isVisible) through its module file
  [ -f "$d/classes.jar" ] && { unzip -q -o "$d/classes.jar" 'META-INF/*.kotlin_module' -d "$CLASSES" 2>/dev/null || true; }
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$CLASSES" -x 'META-INF/*'; done
  # an AAR's R class is not in its classes.jar: have aapt generate one for its package
  if [ -s "$d/R.txt" ] || [ -d "$d/res" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && PKGS="$PKGS:$pkg"
  fi
  if [ -d "$d/res" ]; then
    # aapt2 shorthand <id name="x"/> is unknown to aapt (v1): spell it <item type="id" .../>
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    # framework-res of API 29 has no android:lStar (API 31): drop that styleable entry
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i '/<attr name="android:lStar"\/>/d' {} +
    # aapt (v1) wants @+id for an id that no earlier file declares
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    # and takes an attribute only once in a declare-styleable
    find "$d/res" -path '*/values*' -name '*.xml' -exec python3 "$BASE/tools/dedupe-styleable.py" {} +
    RES_ARGS="$RES_ARGS -S $d/res"
  fi
done
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" $RES_ARGS \
  -I "$FRAMEWORK" \
  --extra-packages "$PKGS" \
  -J "$GEN" -F "$OUT/res.apk"
# goes with the lStar drop above: core's classes still read
# R.styleable.ColorStateListItem_android_lStar; alias it to the app:lStar index
for r in $(grep -rl 'int ColorStateListItem_lStar *=' "$GEN"); do
  grep -q 'int ColorStateListItem_android_lStar *=' "$r" || sed -i \
    's/^\( *\)public static final int ColorStateListItem_lStar *= *\([0-9]*\);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/' "$r"
done
