/*
 * Holds a lazily created WmsSupplementApi singleton; destroyInstance clears it, so the next
 * getInstance builds a new one.
 */
package unnamed;

public class SharedInstance
        implements
                WmsSupplementApi
{

    private static volatile SharedInstance instance;

    private SharedInstance( )
    {

    }

    public static void destroyInstance( )
    {
        SharedInstance.instance = null;
    }

    public static SharedInstance getInstance( )
    {
        if ( null == SharedInstance.instance )
        {
            synchronized ( SharedInstance.class )
            {
                // The second check under the lock means two threads racing past the first check
                // create only one instance.
                if ( null == SharedInstance.instance )
                {
                    SharedInstance.instance = new SharedInstance( );
                }
            }
        }

        return SharedInstance.instance;
    }
}
