#!/usr/bin/env bash
# System packages the build needs: aapt2 (Debian's aapt), the API 29 framework-res.apk to link against,
# and python3 for the build scripts.
set -euo pipefail
if ! command -v aapt2 >/dev/null || ! command -v aapt >/dev/null || ! command -v python3 >/dev/null \
    || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update
  apt-get install -y aapt android-framework-res python3
fi
