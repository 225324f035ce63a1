#!/usr/bin/env bash
# Puts the AARs' classes on the class path and builds R and the resource table with aapt.
# $1 is Maven's target directory; the dependency plugin copied the AARs under target/aar and
# target/aar-test (test-only), in repository layout. Each is unpacked into a folder named
# groupId.artifactId-version, as two AARs share a file name.
set -euo pipefail
target="$1"
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/aapt" "$target/android"

unpack() { # copied AARs, destination of their classes
  find "$1" -name '*.aar' 2>/dev/null | sort | while read -r aar; do
    version=$(basename "$(dirname "$aar")")
    artifact=$(basename "$(dirname "$(dirname "$aar")")")
    group=$(dirname "$(dirname "$(dirname "${aar#$1/}")")" | tr / .)
    dir="$target/unpacked/$group.$artifact-$version"
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
      for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
      done
    fi
    echo "$dir"
  done
}
unpack "$target/aar-test" "$target/test-classes" > /dev/null
args=(-S src/main/res)
packages=()
for dir in $(unpack "$target/aar" "$target/classes"); do
  [ -d "$dir/res" ] && args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -A src/main/assets "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/aapt" ${extra:+--extra-packages "$extra"} \
  -F "$target/android/resources.ap_"
