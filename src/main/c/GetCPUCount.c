/* The GetCPUCount native library: testsys.getCPUCount (). */
#include <unistd.h>
#include "testsys.h"

/* Online processors, those the machine can run on now, not all it was built with. */
JNIEXPORT jlong JNICALL Java_testsys_getCPUCount (JNIEnv *env, jobject obj) {
   return sysconf (_SC_NPROCESSORS_ONLN);
}
