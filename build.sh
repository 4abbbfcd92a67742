#!/usr/bin/env bash
# Builds the app and runs its test under Robolectric.
set -euo pipefail
npm install
mvn -q dependency:copy-dependencies
cap=node_modules/@capacitor/android/capacitor/src/main
t=target
cp=$(ls $t/dependency/*.jar | tr '\n' :)
pkgs=com.getcapacitor.android
for a in $t/dependency/*.aar; do
  n=$t/$(basename $a .aar)
  unzip -qo $a -d $n
  cp=$cp$n/classes.jar:
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $n/AndroidManifest.xml)
  [ ! -d $n/res ] || aapt2 compile --dir $n/res -o $n.zip
done
aapt2 compile --dir $cap/res -o $t/cap.zip
aapt2 compile --dir src/main/res -o $t/app.zip
aapt2 link -o $t/app.apk -I $t/dependency/android-all-*.jar --manifest src/main/AndroidManifest.xml \
  -A $cap/assets -A src/main/assets --java $t/gen --extra-packages $pkgs $t/*.zip
rm $t/gen/ch/zendaro/paarweise/R.java
javac -d $t/classes -cp $cp $(find src/*/java $cap/java $t/gen -name '*.java')
java -cp $t/classes:src/test/resources:$cp org.junit.runner.JUnitCore ch.zendaro.paarweise.MainActivityTest
