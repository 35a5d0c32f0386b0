#!/usr/bin/env bash
# Called by pom.xml in generate-sources: aapt.sh R_DIR FRAMEWORK_RES AAR... --test TEST_AAR...
# Unpacks each AAR into target/aars, its classes into target/classes (the test AARs' into
# target/test-classes), and has aapt make R and target/resources.ap_ from src/main/res and
# the app AARs' res.
set -e
r_dir=$1 framework_res=$2
shift 2
rm -rf target/aars
classes=target/classes
mkdir -p target/aars target/classes target/test-classes "$r_dir"
res=
for f in "$@"; do
    if [ "$f" = --test ]; then
        classes=target/test-classes
        continue
    fi
    d=target/aars/$(basename "$f" .aar)
    mkdir -p "$d"
    (cd "$d" && jar xf "$f")
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$j" ]; then (cd $classes && jar xf "../../$j"); fi
    done
    if [ $classes = target/classes ] && [ -d "$d/res" ]; then
        # aapt v1 takes ids only in the long form
        find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's|<id name="([^"]*)" */>|<item type="id" name="\1"/>|g' {} +
        res="$res -S $d/res"
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
    -I "$framework_res" -J "$r_dir" -F target/resources.ap_ \
    --extra-packages androidx.appcompat:androidx.appcompat.resources:androidx.core:androidx.fragment:androidx.lifecycle.viewmodel:androidx.savedstate
