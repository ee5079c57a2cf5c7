#!/usr/bin/env bash
# Build step run by Maven (generate-sources): links the sources that are in the build into
# target/src (all of src/main/java less the pom's staging list), unpacks the AARs that
# maven-dependency-plugin copied to target/aars (their classes onto the class path), compiles
# their res and the app's with aapt2, links them into target/app.apk with R classes for each
# package, and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# Sources in the build.
rm -rf $T/src && mkdir -p $T/src
staged=" $1 "
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||') | while read -r f; do
  skip=
  for s in $staged; do
    case "$f" in "$s"|"$s"/*) skip=1; break;; esac
  done
  [ -n "$skip" ] && continue
  mkdir -p "$T/src/$(dirname "$f")"
  ln -s "$PWD/src/main/java/$f" "$T/src/$f"
done

# AARs: classes and compiled resources.
mkdir -p $T/classes $T/aar-classes $T/test-classes $T/aar $T/res
pkgs=()
flats=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
  fi
  out=$T/aar-classes
  case "$name" in monitor-*) out=$T/test-classes;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -x 'META-INF/*' -d "$out" 2>/dev/null || true
  done
  # ARouter is built against the support library: its classes get AndroidX names, as Jetifier does.
  case "$name" in arouter-api-*)
    python3 build/jetify.py $(unzip -Z1 "$dir/classes.jar" | grep '\.class$' | sed "s|^|$out/|");;
  esac
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    [ -f "$T/res/$name.zip" ] || aapt2 compile --dir "$dir/res" -o "$T/res/$name.zip"
    flats+=(-R "$T/res/$name.zip")
  fi
done

# The AAR classes go on javac's and the tests' class path through target/classes, and on Kotlin's
# through an argument file: Kotlin's plugin leaves its own output folder off its class path.
cp -al $T/aar-classes/. $T/classes/ 2>/dev/null || cp -a $T/aar-classes/. $T/classes/
echo "-classpath $PWD/$T/aar-classes:$2" > $T/kotlin-classpath.args

# ARouter's route compiler looks for the support library's Fragment: jetified for kapt.
if [ ! -f $T/processors/arouter-compiler-jetified.jar ]; then
  rm -rf $T/processors/jetify && mkdir -p $T/processors/jetify
  (cd $T/processors/jetify && unzip -q ../arouter-compiler-1.5.2.jar)
  python3 build/jetify.py $(find $T/processors/jetify -name '*.class')
  (cd $T/processors/jetify && jar cfm ../arouter-compiler-jetified.jar META-INF/MANIFEST.MF .)
fi

# The app's resources, linked last so they override.
rm -f $T/res/app.zip
aapt2 compile --dir src/main/res -o $T/res/app.zip
# Every project package that uses R (aapt2 writes one R class each).
for m in base cash common coupon h5game idiom integral login main mine ranking sign web; do
  pkgs+=("com.obvadex.$m")
done
pkgs+=(com.lansalix.ad com.chad.library)
extra=$(printf '%s\n' "${pkgs[@]}" | grep -v '^com.obvadex.walk$' | sort -u | paste -sd: -)
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt2 link --auto-add-overlay -I $FRAMEWORK --manifest src/main/AndroidManifest.xml \
  "${flats[@]}" $T/res/app.zip -A src/main/assets -0 mp4 -0 wav -0 mp3 \
  --java $T/generated-sources/r --extra-packages "$extra" -o $T/app.apk

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app.apk
android_custom_package=com.obvadex.walk
EOF
