#!/bin/sh
# Unpacks the AARs that Maven copied into target/aars and target/test-aars, puts their classes where
# javac and surefire see them, and makes R and target/resources.ap_ with Debian's aapt.
set -e
cd "$(dirname "$0")"
t=target
res=""
pkgs="com.k.base:cn.bingoogolapple.update"
for kind in aars test-aars; do
  out=$t/classes
  [ "$kind" = test-aars ] && out=$t/test-classes
  mkdir -p "$out"
  for aar in $t/$kind/*.aar; do
    [ -f "$aar" ] || continue
    dir=$t/unpacked/$(basename "$aar" .aar)
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$out"
    for jar in "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
    done
    [ "$kind" = aars ] || continue
    if [ -d "$dir/res" ]; then
      for values in "$dir"/res/values*; do
        [ -d "$values" ] && sed -i 's/<id name=/<item type="id" name=/g' "$values"/*.xml
      done
      res="$res -S $dir/res"
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && pkgs="$pkgs:$pkg"
  done
done
mkdir -p $t/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
  --extra-packages "$pkgs" -A src/main/assets -F $t/resources.ap_
