/*
 * Runs app-startup initializers listed in a metadata Bundle and creates each one only after the
 * initializers it depends on. A single process-wide instance, built lazily from the application
 * context, keeps a set of discovered initializer classes and a map from each class to the object
 * its create returned, so repeated requests reuse those results. discoverInitializers reads the
 * Bundle and drives initializeComponent, which recurses through dependencies and uses a set of
 * classes still in progress to detect cycles.
 */
package app.startup;


import android.content.Context;
import androidx.startup.Initializer;
import androidx.startup.StartupException;
import android.os.Bundle;
import android.os.Trace;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class StartupInitializer
{
    public final Context appContext;
    public final HashSet initializerClasses;
    public final HashMap createdComponents;
    public static volatile StartupInitializer instance;
    public static final Object lock = new Object();

    public StartupInitializer(Context paramContext)
    {
        // Keeping the application context instead of the given one avoids holding an Activity for
        // the life of the singleton.
        Context applicationContext = paramContext.getApplicationContext();

        this.appContext = applicationContext;
        this.initializerClasses = new HashSet();
        this.createdComponents = new HashMap();
    }

    public static StartupInitializer getInstance(Context paramContext)
    {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // instance, and the second check under the lock stops two threads from creating two
        // instances.
        if (instance == null)
        {
            Object obj0 = lock;

            synchronized (obj0)
            {
                if (instance == null)
                {
                    StartupInitializer obj4 = new StartupInitializer(paramContext);

                    instance = obj4;
                }
            }
        }

        return instance;
    }

    public final void discoverInitializers(Bundle paramBundle)
    {
        Context context = appContext;

        // Only Bundle entries whose value equals this string resource name initializer classes,
        // and their keys are the class names. A null Bundle does nothing.
        String string0 = context.getString(2131951666);

        if (paramBundle != null)
        {
            HashSet hashSet0 = new HashSet();

            HashSet hashSet1 = initializerClasses;

            try
            {
                for (String string1 : paramBundle.keySet())
                {
                    if (string0.equals(paramBundle.getString(string1, null)))
                    {
                        Class<Initializer> class0 = Initializer.class;

                        Class<?> class1 = Class.forName(string1);

                        // Classes that are not Initializer subclasses are skipped without error.
                        if (class0.isAssignableFrom(class1))
                        {
                            hashSet1.add(class1);
                        }
                    }
                }

                // Iterates every class collected so far, including those from earlier calls, and
                // classes already created come back from the cache.
                Iterator iterator1 = hashSet1.iterator();

                while (iterator1.hasNext())
                {
                    Object component = iterator1.next();

                    Class class2 = (Class) component;

                    // hashSet0 is shared by every top-level call in this loop, and each class
                    // leaves it again once its initializer finishes.
                    initializeComponent(class2, hashSet0);
                }

            }
            catch (ClassNotFoundException e)
            {
                throw new StartupException(e);
            }
        }
    }

    // Creates the initializer after its dependencies; a class already in paramHashSet means a dependency cycle.
    public final Object initializeComponent(Class paramClass, HashSet paramHashSet)
    {
        boolean tracing = androidx.tracing.Trace.isEnabled();

        try
        {
            if (tracing)
            {
                String str = paramClass.getSimpleName();

                Trace.beginSection(str);
            }

            // Example: A depends on B, and B depends on A. Creating A puts A in the set, the
            // recursive call for B puts B in it, and B's request for A finds A here. This
            // IllegalStateException escapes the current call, but the callers' catch blocks wrap
            // it in StartupException.
            if (paramHashSet.contains(paramClass))
            {
                String string0 = paramClass.getName();

                String string1 = "Cannot initialize " + string0 + ". Cycle detected.";

                throw new IllegalStateException(string1);
            }

            HashMap<Object, Object> hashMap = this.createdComponents;

            if (hashMap.containsKey(paramClass))
            {
                return hashMap.get(paramClass);
            }

            // A class is marked in progress only after the cache check, so a finished class is
            // never taken for a cycle.
            paramHashSet.add(paramClass);
            try
            {
                Class<?>[] class1 = new Class<?>[0];

                // Each initializer needs a no-argument constructor, and reflection failures are
                // rethrown as StartupException.
                Constructor<?> constructor = paramClass.getDeclaredConstructor((Class<?>[]) class1);

                Object[] objects = new Object[0];

                Object obj = constructor.newInstance(objects);

                Initializer initializerInstance = (Initializer) obj;

                List list = initializerInstance.dependencies();

                if (!list.isEmpty())
                {
                    Iterator iterator = list.iterator();

                    while (iterator.hasNext())
                    {
                        Object dependency = iterator.next();

                        Class class2 = (Class) dependency;

                        HashMap<Object, Object> hashMap2 = createdComponents;

                        if (!hashMap2.containsKey(class2))
                        {
                            initializeComponent(class2, paramHashSet);
                        }
                    }
                }

                Context context = this.appContext;

                // create runs only after every dependency is in createdComponents, and its result
                // is cached for later callers.
                Object result = initializerInstance.create(context);

                Object obj3 = result;

                paramHashSet.remove(paramClass);

                HashMap<Object, Object> hashMap2 = createdComponents;

                hashMap2.put(paramClass, obj3);

                return obj3;
            }
            catch (Throwable t)
            {
                throw new StartupException(t);
            }
        }
        finally
        {
            Trace.endSection();
        }
    }
}
