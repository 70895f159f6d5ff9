/*
 * Prints a report of the runtime environment to standard output: user, host name, directories, OS
 * and Java details read from system properties, plus a CPU count returned by a native method.
 */
import java.net.InetAddress;

public class testsys {
   
   static {
      // Runs once when the class is initialized, so the native library is bound before any call to
      // getCPUCount; if the library cannot be found, loadLibrary throws UnsatisfiedLinkError and
      // the program stops.
      System.loadLibrary("GetCPUCount");
   }
   
   // Implemented in the GetCPUCount native library
   public native long getCPUCount ();
   
   public void displayConfig () {
      System.out.println ("Run Time Environment:");
      System.out.print ("User name: ");
      System.out.println (System.getProperty ("user.name"));
      System.out.print ("Machine name: ");
      // Host lookup can fail, for example with UnknownHostException; catching it prints the
      // error's class and message in place of the name so the rest of the report still prints.
      try {
         System.out.println  (InetAddress.getLocalHost().getHostName());
      } catch (Throwable t) {
         System.out.println ("*** Error: " + t.getClass ().getName () + " Message: " + 
           t.getMessage ());
      }
      System.out.print ("Home Directory: ");
      System.out.println (System.getProperty ("user.home"));
      System.out.print ("Current Working Directory: ");
      System.out.println (System.getProperty ("user.dir"));
      System.out.print ("Operating System: ");
      System.out.println (System.getProperty ("os.name"));
      System.out.print ("Operating System version: ");
      System.out.println (System.getProperty ("os.version"));
      System.out.print ("Operating System Architecture: ");
      System.out.println (System.getProperty ("os.arch"));
      System.out.print ("Number of CPUs: ");
      // Unlike the host lookup, this native call has no handler, so an error here ends the report.
      System.out.println (getCPUCount ());
      System.out.print ("Java Home Directory: ");
      System.out.println (System.getProperty ("java.home"));
      System.out.print ("Java Version: ");
      System.out.println (System.getProperty ("java.version"));
      System.out.print ("Java Vendor: ");
      System.out.println (System.getProperty ("java.vendor"));
   }
   
   /**
    * Creates an instance because displayConfig and getCPUCount are instance methods.
    */
   public static void main(String[] argv) {
      testsys ts = new testsys ();
      
      ts.displayConfig ();
   }
}
