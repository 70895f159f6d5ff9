# Builds testsys and its native library GetCPUCount into build/.
JAVA_HOME ?= $(shell dirname $$(dirname $$(readlink -f $$(which javac))))

all: build/libGetCPUCount.so

# javac -h writes testsys.h, so the C file fails to build on a changed native signature.
build/testsys.h: src/main/java/testsys.java
	javac -d build -h build $<

build/libGetCPUCount.so: src/main/c/GetCPUCount.c build/testsys.h
	gcc -shared -fPIC -Wall -Werror -I$(JAVA_HOME)/include -I$(JAVA_HOME)/include/linux -Ibuild -o $@ $<

run: all
	java -Djava.library.path=build -cp build testsys

test: all
	bash src/test/test.sh

.PHONY: all run test
