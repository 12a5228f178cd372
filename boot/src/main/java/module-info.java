/**
 * Boot module: reads the layout and launcher modules, exports the boot package, and supplies
 * RingLoggerProvider to SLF4J.
 */
module com.e1c.ring.cli.boot
{
    requires com.e1c.ring.cli.layout;
    requires com.e1c.ring.cli.boot.jpms;
    requires transitive org.slf4j;

    exports com.e1c.ring.cli.boot;

    opens com.e1c.ring.cli.boot.slf4j;

    provides org.slf4j.spi.SLF4JServiceProvider with com.e1c.ring.cli.boot.slf4j.RingLoggerProvider;
}
