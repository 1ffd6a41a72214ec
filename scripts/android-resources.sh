#!/bin/sh
# Build step that Maven runs at generate-sources (maven-antrun-plugin), from the project folder.
# It unpacks the AARs that dependency:copy-dependencies left in target/aar/<scope>, puts their
# classes on the compile (target/classes) or test (target/test-classes) class path, and makes R
# and the resource package with Debian's aapt (packages aapt and android-framework-res).
set -e
base=$(pwd)
mkdir -p target/aar-exploded target/classes target/test-classes target/generated-sources/r target/aapt

libres=""
packages=""
for scope in compile test; do
    classes="$base/target/classes"
    [ "$scope" = test ] && classes="$base/target/test-classes"
    for aar in target/aar/$scope/*.aar; do
        [ -e "$aar" ] || continue
        dir="$base/target/aar-exploded/$(basename "$aar" .aar)"
        if [ ! -d "$dir" ]; then
            mkdir -p "$dir"
            (cd "$dir" && jar xf "$base/$aar")
            for lib in "$dir/classes.jar" "$dir"/libs/*.jar; do
                [ -e "$lib" ] && (cd "$classes" && jar xf "$lib")
            done
        fi
        [ "$scope" = compile ] || continue
        [ -d "$dir/res" ] && libres="$libres -S $dir/res"
        if [ -d "$dir/res/values" ]; then
            package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
            packages="${packages:+$packages:}$package"
        fi
    done
done

# The app's res comes first, so it wins over the libraries' resources of the same name.
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res $libres -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$packages" \
    -J target/generated-sources/r -F target/aapt/resources.ap_
