#!/bin/bash
# Compiles R.java and links the resources at R's ids into target/app.apk.
set -e
r=src/main/java/com/sellerex/books2388/R.java
rm -rf target && mkdir -p target/res/values
javac -d target/classes $r
awk 'BEGIN { print "<resources>" } / class / { type = $5 }
    / int / { name = $4; sub(/Base_/, "Base.", name); sub(/Theme_/, "Theme.", name)
        if (type == "id") print "<item type=\"id\" name=\"" name "\" />"
        print "<public type=\"" type "\" name=\"" name "\" id=\"" substr($6, 1, 10) "\" />" }
    END { print "</resources>" }' $r > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/res --auto-add-overlay \
    -I /usr/share/android-framework-res/framework-res.apk -F target/app.apk
