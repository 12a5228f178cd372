/**
 * Exposes the layout package to the launchers as its only export.
 */
module com.e1c.ring.cli.layout
{
    exports com.e1c.ring.cli.layout;
}
