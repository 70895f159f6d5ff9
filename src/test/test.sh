#!/bin/bash
# Starts testsys with `make run` and checks its report.
cd "$(dirname "$0")/../.." || exit 2
pass=0 fail=0 hosts=$(mktemp)
trap 'rm -f "$hosts"' EXIT

check () {
   if [ "$2" = "$3" ]; then pass=$((pass + 1)); else fail=$((fail + 1)); echo "FAIL $1: '$2', not '$3'"; fi
}

# The value printed after "LABEL: ".
value () { sed -n "s/^$1: //p" <<< "$out"; }

# Whatever the machine name line says, the whole report must print.
report () {
   out=$(JAVA_TOOL_OPTIONS=-Djdk.net.hosts.file="$hosts" make -s run)
   check lines "$(wc -l <<< "$out")" 12
   for l in 'User name' 'Home Directory' 'Operating System' 'Operating System version' \
      'Operating System Architecture' 'Java Home Directory' 'Java Version' 'Java Vendor'; do
      check "$l" "$(value "$l" | grep -c .)" 1
   done
   check user "$(value 'User name')" "$(id -un)"
   check cwd "$(value 'Current Working Directory')" "$(pwd -P)"
   check cpus "$(value 'Number of CPUs')" "$(getconf _NPROCESSORS_ONLN)"
}

echo "127.0.0.1 $(hostname)" > "$hosts"
report
check 'machine name' "$(value 'Machine name')" "$(hostname)"

# A host that no hosts line names fails the lookup.
: > "$hosts"
report
check 'machine name error' "$(value 'Machine name' | cut -d ' ' -f 1-3)" '*** Error: java.net.UnknownHostException'

echo "$pass passed, $fail failed"
[ "$fail" = 0 ]
