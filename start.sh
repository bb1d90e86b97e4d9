#!/usr/bin/env bash
# Starts the app in Robolectric, its host here, with the allow-list stand-in (stubs/) running on
# 127.0.0.1:8089, where the app's settings point. Optional $1: a `location` extra for the launch
# intent, as a notification click would give it.
set -euo pipefail
cd "$(dirname "$0")"
java stubs/AllowListServer.java 8089 stubs/allow-list.json &
server=$!
trap 'kill $server' EXIT
sleep 2
mvn -q -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dlocation="${1:-}"
