/**
 * Publishes the launcher package and depends on the shared layout module.
 */
module com.e1c.ring.cli.boot.jpms
{
    requires com.e1c.ring.cli.layout;

    exports com.e1c.ring.cli.boot.jpms;
}
