#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin copied every AAR to target/aar-files.
#  1. unzip each AAR to target/aars/<name>/ and expand its classes.jar (and libs/*.jar) into target/classes,
#     which Maven puts on every class path (kotlinc, javac, surefire)
#  2. Debian's aapt (v1): R.java for com.obredor.huaandroid and every library package that has resources,
#     and target/resources.ap_ (compiled resources + binary manifest) that Robolectric loads
#  3. target/built-sources: a link to every file of src/main/java that is not on not-yet-built.txt
set -euo pipefail
cd "$(dirname "$0")"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
T=target
GEN=$T/generated-sources/aapt
for tool in aapt unzip; do
  command -v $tool >/dev/null || { echo "$tool missing: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

rm -rf "$T/aars" "$GEN"; mkdir -p "$T/aars" "$GEN" "$T/classes"
res_args=(); pkgs=(com.chs.filepicker me.yokeyword.indexablerecyclerview)
for aar in "$T"/aar-files/*.aar; do
  dir=$T/aars/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$dir" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 2>/dev/null || [ -f "$dir/AndroidManifest.xml" ]
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes"
  done
  if [ -n "$(find "$dir/res" -type f -print -quit 2>/dev/null)" ]; then
    # aapt2-only syntax that aapt v1 rejects: <id name=".."/>, and a format on an android: attr inside a styleable
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="\(android:[^"]*\)"#<attr name="\1"#g' \
      -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g' {} +
    # aapt v1 rejects a reference to an id declared further down the file: make every @id/x a @+id/x
    find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)")
  fi
done

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_args[@]}" \
  $( [ -d src/main/assets ] && echo "-A src/main/assets" ) \
  -I "$FRAMEWORK" \
  -J "$GEN" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -F "$T/resources.ap_"

rm -rf "$T/built-sources"; mkdir -p "$T/built-sources"
cp -rs "$PWD/src/main/java/." "$T/built-sources/"
{ grep -v '^\s*\(#\|$\)' not-yet-built.txt || true; } | awk '{print $1}' | while read -r f; do
  rm "$T/built-sources/${f#src/main/java/}"
done
built=$(find "$T/built-sources" -type l | wc -l)
echo "aar.sh: $(ls "$T"/aar-files/*.aar | wc -l) AARs, R for com.obredor.huaandroid + ${#pkgs[@]} library packages," \
  "$built source files built"
