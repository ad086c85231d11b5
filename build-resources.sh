#!/usr/bin/env bash
# Run by Maven (generate-sources), after maven-dependency-plugin copied every AAR into
#   target/aar/main/*.aar  (compile+runtime scope)  and  target/aar/all/*.aar  (all scopes).
# 1. puts each AAR's classes.jar (+ libs/*.jar) into target/classes (main) or target/test-classes (test-only AARs)
# 2. runs Debian's aapt over the app's res + every AAR's res against API 29 framework-res:
#      target/generated-sources/r/**/R.java  (app package + one R per library package, --extra-packages)
#      target/app.ap_                        (binary resources.arsc + compiled manifest/res + assets, for Robolectric)
set -euo pipefail
BASE=$(cd "${1:-.}" && pwd)
T=$BASE/target
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install -y android-framework-res" >&2; exit 1; }

# unzip archive $1 into dir $2; falls back to the JDK's jar tool (slower: ~0.25 s a call)
x() { mkdir -p "$2"; if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi; }

RES=(); PKGS=()
for a in "$T"/aar/main/*.aar; do
  d=${a%.aar}; rm -rf "$d"
  x "$a" "$d"
  [ -f "$d/classes.jar" ] && x "$d/classes.jar" "$T/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && x "$j" "$T/classes"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt knows API 29 only: drop resource folders qualified -v30 and above (e.g. core-splashscreen values-v31)
    find "$d/res" -mindepth 1 -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +
    # aapt2-only syntax that aapt rejects: <id name=".."/> ("Found tag id where item is expected") and a format on
    # a framework attr inside declare-styleable ("Attribute "android:alpha" has already been defined")
    find "$d/res" -path '*/values*/*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g' {} +
    # aapt resolves no forward reference to an id created later in the same file: make every @id/ an @+id/
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    RES+=(-S "$d/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    [ -n "$pkg" ] && PKGS+=("$pkg")
  fi
done
# AARs only the tests use (androidx.test:monitor, espresso-idling-resource, from Robolectric): classes only
for a in "$T"/aar/all/*.aar; do
  [ -f "$T/aar/main/$(basename "$a")" ] && continue
  d=${a%.aar}; rm -rf "$d"
  x "$a" "$d"
  [ -f "$d/classes.jar" ] && x "$d/classes.jar" "$T/test-classes"
done

mkdir -p "$T/tmp"   # java.io.tmpdir of the test JVM (see surefire argLine)

GEN=$T/generated-sources/r
rm -rf "$GEN"; mkdir -p "$GEN"
EXTRA=$(IFS=:; echo "${PKGS[*]}")
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
# App res first: it is the base; the AAR res dirs are overlays (--auto-add-overlay adds what the app lacks).
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FW" \
  -S "$BASE/src/main/res" "${RES[@]}" \
  "${ASSETS[@]}" \
  -J "$GEN" --extra-packages "$EXTRA" \
  -F "$T/app.ap_"
# copy-dependencies never deletes: drop the copies so that the next build copies the current set only
rm -f "$T"/aar/main/*.aar "$T"/aar/all/*.aar
echo "aapt: $(find "$GEN" -name R.java | wc -l) R classes, $(( ${#RES[@]} / 2 )) library res dirs -> $T/app.ap_"
